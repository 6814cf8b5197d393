/*
 * Declares the two Forge config specs that BodyHygiene registers: a client spec with five values
 * (four integers and a boolean) and a server spec with eleven integer values. In each nested class
 * the static blocks run in source order, so the builder exists first, every value is defined on
 * it, and SPEC is built last. The pushed section names are popped straight away, so every entry
 * lands at the top level of its file and the sections stay empty.
 */
package net.rallelia.bodyhygiene;

import net.minecraftforge.common.ForgeConfigSpec;

public class BodyHygieneConfig {
    public static class BodyHygieneClientConfig {
        public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        static {
            BUILDER.push("Hud");
            BUILDER.pop();

            BUILDER.push("Displace");
            BUILDER.pop();
        }

        /**
         * Non-final here and still null until the second static block assigns it, so nothing in
         * the first static block may read it.
         */
        public static ForgeConfigSpec SPEC;

        public static final ForgeConfigSpec.ConfigValue<Integer> Hud_bodyhygiene_y;
        public static final ForgeConfigSpec.ConfigValue<Integer> Hud_bodyhygiene_x;
        public static final ForgeConfigSpec.ConfigValue<Integer> Hud_bodyhygiene_variable_y;
        public static final ForgeConfigSpec.ConfigValue<Integer> Hud_bodyhygiene_variable_x;
        public static final ForgeConfigSpec.ConfigValue<Boolean> Hud_bodyhygiene_variable;
        static {
            // These are plain defines with no range check, so any integer in the file is accepted,
            // and the key strings are the entry names the TOML file shows.
            Hud_bodyhygiene_y = BUILDER.define("Hud bodyhygiene y", -16);
            Hud_bodyhygiene_x = BUILDER.define("Hud bodyhygiene x", -110);
            Hud_bodyhygiene_variable_y = BUILDER.define("Hud bodyhygiene variable y", -10);
            Hud_bodyhygiene_variable_x = BUILDER.define("Hud bodyhygiene variable x", -210);
            Hud_bodyhygiene_variable = BUILDER.define("Hud bodyhygiene variable show and hide", false);
            // The spec holds only the entries defined before this call, so any new value must be
            // defined above it.
            SPEC = BUILDER.build();
        }
    }

    public static class BodyHygieneServerConfig {
        public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

        static {
            //player
            BUILDER.push("Player BodyHygiene");
            BUILDER.pop();
            // Like the section above, this name is popped before any define, so it groups nothing.
            BUILDER.push("Decrease");
            BUILDER.pop();
        }

        /**
         * Unlike the client spec this one is final, assigned exactly once in the last static
         * block.
         */
        public static final ForgeConfigSpec SPEC;

        public static final ForgeConfigSpec.ConfigValue<Integer> Player_jump;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_run;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_walking;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_destroy_block;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_under_rain;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_under_water_or_out_of_water;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_under_water_dirty_or_out_of_water_dirty;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_soap_under_rain;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_soap_under_water_or_out_of_water;

        public static final ForgeConfigSpec.ConfigValue<Integer> Player_shower;
        public static final ForgeConfigSpec.ConfigValue<Integer> Player_shower_and_soap;
        static {
            Player_jump = BUILDER.define("Player jump", 10);
            Player_run = BUILDER.define("Player run", 2);
            Player_walking = BUILDER.define("Player walking", 1);
            Player_destroy_block = BUILDER.define("Player destroy block", 20);
            // The order of the define calls, not the order of the field declarations, sets the
            // order of entries in the generated file.
            Player_under_water_dirty_or_out_of_water_dirty = BUILDER.define("Player under water dirty or out of water dirty", 1);

            // Pushed and popped between defines, this section does not enclose the entries after
            // it; they stay at the top level with the ones above.
            BUILDER.push("Adittion");
            BUILDER.pop();
            Player_under_rain = BUILDER.define("Player under rain", 2);
            Player_under_water_or_out_of_water = BUILDER.define("Player under water or out of water", 2);
            Player_soap_under_rain = BUILDER.define("Player soap under rain", 4);
            Player_soap_under_water_or_out_of_water = BUILDER.define("Player soap under water or out of water", 4);

            Player_shower = BUILDER.define("Player shower", 4);
            Player_shower_and_soap = BUILDER.define("Player shower and soap", 10);
            SPEC = BUILDER.build();
        }
    }
}
