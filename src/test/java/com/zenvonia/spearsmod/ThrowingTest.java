/*
 * Checks throwing on a server level: charging and releasing a spear through the player, the thrown
 * entity's tier, stack and pickup rule, per-tier hit damage from the common config, and the shield
 * rule. Each test starts from a fresh level with one player in it, and placePlayer is also called
 * inside tests to reset between cases. charge drives the path a player uses: use, tick while held,
 * release, then find the spear that entered the level.
 */
package com.zenvonia.spearsmod;

import com.zenvonia.spearsmod.config.SpearsModCommonConfig;
import com.zenvonia.spearsmod.entity.IronSpearEntity;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ThrowingTest {
    /**
     * Recreated before each test and on every manual placePlayer call.
     */
    private ServerLevel level;
    private Player player;

    @BeforeAll
    static void start() throws Exception {
        ModLoader.loadMod(SpearsMod.class, Dist.DEDICATED_SERVER);
    }

    @BeforeEach
    void placePlayer() {
        level = new ServerLevel();
        player = new Player(level);
        level.addFreshEntity(player);
    }

    /**
     * With the 10-tick threshold, 10 ticks throws and 9 does not; returns the first SpearEntity in
     * the level, or null when none was thrown.
     */
    private SpearEntity charge(ItemStack stack, int ticks) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.use(level, player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < ticks; tick++) {
            player.tick();
        }
        player.releaseUsingItem();
        return level.getAllEntities().stream().filter(SpearEntity.class::isInstance).map(SpearEntity.class::cast).findFirst().orElse(null);
    }

    @Test
    void fullChargeThrowsTheTiersSpearWithTheDamagedStack() {
        ItemStack stack = new ItemStack(ModItems.IRON_SPEAR.get());
        // The enchantment makes the thrown spear glint, which isFoil checks below.
        stack.enchant(Enchantments.LOYALTY, 1);
        // Exactly 10 ticks, the threshold, is enough to throw.
        SpearEntity spear = charge(stack, 10);
        assertSame(IronSpearEntity.class, spear.getClass());
        assertSame(ModEntityTypes.IRON_SPEAR.get(), spear.getType());
        assertSame(ModItems.IRON_SPEAR.get(), spear.getWeaponItem().getItem());
        // The thrown stack took one point of damage on release.
        assertEquals(1, spear.getWeaponItem().getDamageValue());
        assertTrue(spear.isFoil());
        // A survival throw gets ALLOWED pickup.
        assertEquals(AbstractArrow.Pickup.ALLOWED, spear.pickup);
        // The stack left the player's inventory.
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        // Launched at power 2.5 along the player's facing, here +z, so z speed exceeds 2.
        assertTrue(spear.getDeltaMovement().z() > 2.0, "shot the way the player faces");

        // Fresh level and player for the creative case.
        placePlayer();
        // instabuild makes the player count as having infinite materials, so the stack is kept.
        player.getAbilities().instabuild = true;
        ItemStack kept = new ItemStack(ModItems.DIAMOND_SPEAR.get());
        SpearEntity creativeSpear = charge(kept, 12);
        // The same instance is still held, not a copy.
        assertSame(kept, player.getItemInHand(InteractionHand.MAIN_HAND));
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, creativeSpear.pickup);
        // An unenchanted stack gives no glint.
        assertFalse(creativeSpear.isFoil());
    }

    @Test
    void releaseBeforeAFullChargeThrowsNothing() {
        ItemStack stack = new ItemStack(ModItems.WOODEN_SPEAR.get());
        // 9 ticks is one short of the threshold, so no spear is thrown.
        assertEquals(null, charge(stack, 9));
        assertSame(stack, player.getItemInHand(InteractionHand.MAIN_HAND));
        // The stack stays in hand undamaged.
        assertEquals(0, stack.getDamageValue());
    }

    @Test
    void eachTiersHitDealsItsConfigValueReadWhenItHits() {
        List<ForgeConfigSpec.ConfigValue<Double>> damages = List.of(SpearsModCommonConfig.WOODEN_SPEAR_DAMAGE, SpearsModCommonConfig.STONE_SPEAR_DAMAGE,
                SpearsModCommonConfig.IRON_SPEAR_DAMAGE, SpearsModCommonConfig.GOLDEN_SPEAR_DAMAGE, SpearsModCommonConfig.DIAMOND_SPEAR_DAMAGE,
                SpearsModCommonConfig.NETHERITE_SPEAR_DAMAGE);
        // Current values are saved so the finally block can restore them for other tests.
        List<Double> defaults = damages.stream().map(ForgeConfigSpec.ConfigValue::get).toList();
        try {
            for (int tier = 0; tier < damages.size(); tier++) {
                // A distinct value per tier, from 1.5 for wooden to 6.5 for netherite, so a hit
                // using the wrong tier's value shows.
                damages.get(tier).set(tier + 1.5);
            }
            for (int tier = 0; tier < damages.size(); tier++) {
                placePlayer();
                Zombie target = new Zombie(level);
                // Placed 4 blocks ahead along +z, the direction the spear flies.
                target.setPos(0, 0, 4);
                level.addFreshEntity(target);
                SpearEntity spear = charge(new ItemStack(SpearsModTest.SPEARS.get(tier).get()), 10);
                // 40 ticks for the spear to reach and hit the target.
                for (int tick = 0; tick < 40; tick++) {
                    spear.tick();
                }
                // Health lost must equal that tier's configured damage.
                assertEquals(tier + 1.5F, target.getMaxHealth() - target.getHealth(), 1e-6, SpearsModTest.SPEARS.get(tier).getId().toString());
            }
        } finally {
            for (int tier = 0; tier < damages.size(); tier++) {
                // Restores the saved values even when an assertion fails.
                damages.get(tier).set(defaults.get(tier));
            }
        }
    }

    @Test
    void shieldRuleDisablesAPlayersShieldOnlyForSpears() {
        Zombie zombie = new Zombie(level);
        for (var type : SpearsModTest.TIER_TYPES) {
            SpearEntity spear = type.get().create(level);
            Player blocker = new Player(level);
            // A trident damage source from the spear, blocked by a player.
            MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, level.damageSources().trident(spear, player), 8.0F));
            // Any tier's spear puts the blocking player's shield on cooldown.
            assertTrue(blocker.getCooldowns().isOnCooldown(Items.SHIELD), spear.getClass().getSimpleName());
            // Also posted with a zombie as blocker, which must not throw.
            MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(zombie, level.damageSources().trident(spear, player), 8.0F));
        }
        // A non-spear projectile given the same kind of trident damage source.
        AbstractArrow arrow = new AbstractArrow(EntityType.Builder.<AbstractArrow>createNothing(MobCategory.MISC).build("arrow"), level) {
            @Override
            protected ItemStack getDefaultPickupItem() {
                return new ItemStack(Items.STICK);
            }
        };
        Player blocker = new Player(level);
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, level.damageSources().trident(arrow, player), 8.0F));
        // A shield blocking the non-spear projectile gets no cooldown.
        assertFalse(blocker.getCooldowns().isOnCooldown(Items.SHIELD));
    }
}
