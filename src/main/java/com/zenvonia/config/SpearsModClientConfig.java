/*
 * Builds a Forge client config spec with one boolean setting, which defaults to false, inside a
 * named section.
 */
package com.zenvonia.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SpearsModClientConfig {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.BooleanValue ALT_MODEL;

	static {
		BUILDER.push("Configs For Simple Spears");

		ALT_MODEL = BUILDER
			.comment("if true, enables alternate model for spear")
			.define("Alt Model Enabled", false);

		BUILDER.pop();
		// Built after pop so that the section is closed.
		SPEC = BUILDER.build();
	}

}
