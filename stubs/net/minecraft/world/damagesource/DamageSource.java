// Stand-in for Minecraft's DamageSource: the kind of damage, the entity that dealt it and the one that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String msgId, Entity getDirectEntity, Entity getEntity) {
}
