// Stand-in for Minecraft's Attributes: the attributes a held weapon modifies.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.generic.attack_damage");
    public static final Attribute ATTACK_SPEED = new Attribute("attribute.name.generic.attack_speed");
}
