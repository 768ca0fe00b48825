// Stand-in for Minecraft's Items: the vanilla items the project uses.
package net.minecraft.world.item;

public final class Items {
    public static final Item SHIELD = new Item(new Item.Properties().durability(336));
    public static final Item STICK = new Item(new Item.Properties());
}
