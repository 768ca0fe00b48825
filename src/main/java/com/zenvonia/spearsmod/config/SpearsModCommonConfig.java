/*
 * Declares a Forge common config for spear damage: six Double entries with defaults, all nested in
 * one named section. The static block defines every entry on the shared builder, closes the
 * section, and only then builds SPEC. Other code reads damage through the ConfigValue fields once
 * Forge has loaded the spec.
 */
package com.zenvonia.spearsmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SpearsModCommonConfig {
    /**
     * Entries defined on this builder after SPEC is built are not part of SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * These hold Double defaults, as the config file loads decimals as Double; reading them gives
     * the loaded config value, e.g. 6d means three hearts.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> WOODEN_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> STONE_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> IRON_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLDEN_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> DIAMOND_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> NETHERITE_SPEAR_DAMAGE;

    static {
        BUILDER.push("Configs For Simple Spears");

        // each spear needs its own key, otherwise all values share one config entry
        WOODEN_SPEAR_DAMAGE =
                BUILDER.comment("damage value for wooden spear").define("Wooden Spear Damage (0.5 per half-heart):", 6d);
        // The d suffix makes each default a Double, so define infers ConfigValue<Double>; a plain
        // 8 would infer Integer and not match the field type.
        STONE_SPEAR_DAMAGE =
                BUILDER.comment("damage value for stone spear").define("Stone Spear Damage (0.5 per half-heart):", 8d);
        IRON_SPEAR_DAMAGE =
                BUILDER.comment("damage value for iron spear").define("Iron Spear Damage (0.5 per half-heart):", 10d);
        GOLDEN_SPEAR_DAMAGE =
                BUILDER.comment("damage value for golden spear").define("Golden Spear Damage (0.5 per half-heart):", 6d);
        DIAMOND_SPEAR_DAMAGE =
                BUILDER.comment("damage value for diamond spear").define("Diamond Spear Damage (0.5 per half-heart):", 12d);
        NETHERITE_SPEAR_DAMAGE =
                BUILDER.comment("damage value for netherite spear").define("Netherite Spear Damage (0.5 per half-heart):", 14d);


        // This pop closes the section opened by the push above.
        BUILDER.pop();
        // Building last captures all six entries; reading a value before Forge loads the config
        // fails.
        SPEC = BUILDER.build();
    }
}
