// Stand-in for Minecraft's Tool component: mining rules, default mining speed and damage taken per block.
package net.minecraft.world.item.component;

import java.util.List;

public record Tool(List<Object> rules, float defaultMiningSpeed, int damagePerBlock) {
}
