package com.zenvonia.spearsmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SpearsModCommonConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * These hold Float defaults; reading them gives the loaded config value, e.g. 6f means three
     * hearts.
     */
    public static final ForgeConfigSpec.ConfigValue<Float> WOODEN_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Float> STONE_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Float> IRON_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Float> GOLDEN_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Float> DIAMOND_SPEAR_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Float> NETHERITE_SPEAR_DAMAGE;

    static {
        // Every key defined until pop() is nested under this section name, so the entries sit
        // inside one group in the config file.
        BUILDER.push("Configs For Simple Spears");

        // each spear needs its own key, otherwise all values share one config entry
        WOODEN_SPEAR_DAMAGE =
                BUILDER.comment("damage value for wooden spear").define("Wooden Spear Damage (0.5 per half-heart):", 6f);
        STONE_SPEAR_DAMAGE =
                BUILDER.comment("damage value for stone spear").define("Stone Spear Damage (0.5 per half-heart):", 8f);
        IRON_SPEAR_DAMAGE =
                BUILDER.comment("damage value for iron spear").define("Iron Spear Damage (0.5 per half-heart):", 10f);
        GOLDEN_SPEAR_DAMAGE =
                BUILDER.comment("damage value for golden spear").define("Golden Spear Damage (0.5 per half-heart):", 6f);
        DIAMOND_SPEAR_DAMAGE =
                BUILDER.comment("damage value for diamond spear").define("Diamond Spear Damage (0.5 per half-heart):", 12f);
        NETHERITE_SPEAR_DAMAGE =
                BUILDER.comment("damage value for netherite spear").define("Netherite Spear Damage (0.5 per half-heart):", 14f);


        // Closes the section opened by push; without it build would run with the group still open.
        BUILDER.pop();
        // build() freezes the spec after every define has been pushed; values defined later would
        // not belong to it, so all ConfigValue fields must be assigned above this line.
        SPEC = BUILDER.build();
    }
}
