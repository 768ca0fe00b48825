/*
 * Listens for shield blocks on the game event bus. When the blocked hit came straight from one of
 * the six spear entity classes, it disables the blocking player's shield.
 */
package com.zenvonia.spearsmod.init;

import com.zenvonia.spearsmod.entity.DiamondSpearEntity;
import com.zenvonia.spearsmod.entity.GoldenSpearEntity;
import com.zenvonia.spearsmod.entity.IronSpearEntity;
import com.zenvonia.spearsmod.entity.NetheriteSpearEntity;
import com.zenvonia.spearsmod.entity.StoneSpearEntity;
import com.zenvonia.spearsmod.entity.WoodenSpearEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spearsmod",bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.DEDICATED_SERVER)
public class ModEvents {

    @SubscribeEvent
    public static void spearDisable(ShieldBlockEvent event) {
        // The check uses the direct entity, meaning the projectile itself and not its thrower, so
        // a melee blow with a spear item matches no branch.
        LivingEntity blocker = event.getEntity();
        DamageSource source = event.getDamageSource();
        // Each branch does the same thing; a blocker that is not a player is left alone.
        if (source.getDirectEntity() instanceof WoodenSpearEntity) {
            // The event is not canceled, so this hit is still blocked; disabling the shield only
            // affects what follows.
            if (blocker instanceof Player) {
                ((Player)blocker).disableShield();
            }
        } else if (source.getDirectEntity() instanceof StoneSpearEntity) {
            if (blocker instanceof Player) {
                ((Player)blocker).disableShield();
            }
        } else if (source.getDirectEntity() instanceof IronSpearEntity) {
            if (blocker instanceof Player) {
                ((Player)blocker).disableShield();
            }
        } else if (source.getDirectEntity() instanceof GoldenSpearEntity) {
            if (blocker instanceof Player) {
                ((Player)blocker).disableShield();
            }
        } else if (source.getDirectEntity() instanceof DiamondSpearEntity) {
            if (blocker instanceof Player) {
                ((Player)blocker).disableShield();
            }
        } else if (source.getDirectEntity() instanceof NetheriteSpearEntity) {
            if (blocker instanceof Player) {
                ((Player)blocker).disableShield();
            }
        }
    }

}
