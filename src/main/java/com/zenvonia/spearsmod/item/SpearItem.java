package com.zenvonia.spearsmod.item;

import com.zenvonia.client.ClientSetup;
import com.zenvonia.spearsmod.entity.SpearEntity;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * What the six spears share: held and thrown like a trident. Each tier only names the spear
 * entity it throws.
 */
public abstract class SpearItem extends Item {
    /** Ticks of charging, as for a trident, before a release throws the spear. */
    public static final int THROW_THRESHOLD_TIME = 10;

    public SpearItem(Properties properties) {
        super(properties);
    }

    public static Tool createToolProperties() {
        // No mining rules and a default mining speed of 1.0. Each block mined costs 2 durability.
        return new Tool(List.of(), 1.0F, 2);
    }

    public static ItemAttributeModifiers createAttributes() {
        // Main hand only. Adds +8 attack damage and -2.9 attack speed to the wielder's base
        // values, so a base speed of 4 becomes 1.1.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 8.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, -2.9F, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    /** The thrown spear of this item's own tier. */
    protected abstract SpearEntity createSpear(Level level, LivingEntity owner, ItemStack stack);

    /**
     * Every spear item is drawn by the shared item renderer.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return ClientSetup.getItemsRenderer();
            }
        });
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // Effectively unlimited hold time. The throw check measures charge as 72000 minus
        // timeLeft.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only starts charging; the spear is thrown later, in releaseUsing.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    /**
     * A release after a full charge throws the spear on the server; a creative thrower keeps the
     * stack, and the spear is then picked up only in creative mode.
     */
    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Charge is 72000 minus timeLeft. A release at timeLeft 71995 is 5 ticks and throws
        // nothing, while 71990 is 10 ticks and throws. The client side never spawns the spear.
        if (entity instanceof Player player && getUseDuration(stack, entity) - timeLeft >= THROW_THRESHOLD_TIME && !level.isClientSide) {
            // Durability is taken before the spear is created from this stack.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(player.getUsedItemHand()));
            SpearEntity spear = createSpear(level, player, stack);
            // Thrown with no pitch offset, at speed 2.5, with inaccuracy 1.0.
            spear.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.5F, 1.0F);
            if (player.hasInfiniteMaterials()) {
                spear.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
            }
            // The pickup rule is set before the entity joins the level.
            level.addFreshEntity(spear);
            if (!player.hasInfiniteMaterials()) {
                // A survival thrower loses the stack, because the thrown spear now carries it.
                player.getInventory().removeItem(stack);
            }
        }
    }
}
