package com.zenvonia.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config for per-material spear damage; every value lives under one pushed section and SPEC
 * is built once.
 */
public class SpearsModCommonConfig {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Float> WOODEN_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Float> STONE_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Float> IRON_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Float> GOLDEN_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Float> DIAMOND_SPEAR_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Float> NETHERITE_SPEAR_DAMAGE;

	static {
		// Same section name as the client config, so both files group settings under an identical
		// header.
		BUILDER.push("Configs For Simple Spears");

		WOODEN_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Wooden Spear Damage (1/2 per half-heart):", 6F);
		STONE_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Stone Spear Damage (1/2 per half-heart):", 8F);
		IRON_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Iron Spear Damage (1/2 per half-heart):", 10F);
		GOLDEN_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Golden Spear Damage (1/2 per half-heart):", 6F);
		DIAMOND_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Diamond Spear Damage (1/2 per half-heart):", 12F);
		NETHERITE_SPEAR_DAMAGE = BUILDER
			.comment("damage value")
			.define("Netherite Spear Damage (1/2 per half-heart):", 14F);

		// The section must be popped before build so the spec closes the pushed category.
		BUILDER.pop();
		SPEC = BUILDER.build();
	}

}
