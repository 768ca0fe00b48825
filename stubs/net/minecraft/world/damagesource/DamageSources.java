// Stand-in for Minecraft's DamageSources: the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource trident(Entity trident, Entity thrower) {
        return new DamageSource("trident", trident, thrower);
    }
}
