// Stand-in for Minecraft's DataComponentType: a named key for a value kept on items and stacks.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
