// Stand-in for Minecraft's Component: a translatable text, shown as its key where no language is loaded.
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        return key;
    }
}
