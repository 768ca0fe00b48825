// Stand-in for Forge's ForgeConfigSpec: a built set of config values, each of which holds its default until set.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        private int openSections;

        public Builder push(String name) {
            openSections++;
            return this;
        }

        public Builder pop() {
            openSections--;
            return this;
        }

        /**
         * Drops the text, which Forge writes above the next value.
         */
        public Builder comment(String comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return new BooleanValue(defaultValue);
        }

        public ForgeConfigSpec build() {
            if (openSections != 0) {
                throw new IllegalStateException("Unclosed config sections: " + openSections);
            }
            return new ForgeConfigSpec();
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T defaultValue) {
            this.value = defaultValue;
        }

        /**
         * Gives the default unloaded, where Forge throws before the config loads.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }
    }
}
