/*
 * Builds a Forge common config spec with six double damage settings, one per spear material, all
 * inside one named section. Each field holds a handle to its setting's value. SPEC is built only
 * after every define and the pop.
 */
package com.zenvonia.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SpearsModCommonConfig {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> WOODEN_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> STONE_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> IRON_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> GOLDEN_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> DIAMOND_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> NETHERITE_SPEAR_DAMAGE;

	static {
		BUILDER.push("Configs For Simple Spears");

		// Defaults rise from 6 for wood to 14 for netherite, and golden matches wooden at 6.
		WOODEN_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Wooden Spear Damage (1/2 per half-heart):", 6d);
		STONE_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Stone Spear Damage (1/2 per half-heart):", 8d);
		IRON_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Iron Spear Damage (1/2 per half-heart):", 10d);
		GOLDEN_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Golden Spear Damage (1/2 per half-heart):", 6d);
		DIAMOND_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Diamond Spear Damage (1/2 per half-heart):", 12d);
		NETHERITE_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Netherite Spear Damage (1/2 per half-heart):", 14d);

		BUILDER.pop();
		// Comes after pop so the pushed section is closed before the spec is made.
		SPEC = BUILDER.build();
	}

}
