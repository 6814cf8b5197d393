/*
 * Static handlers that move a SoapMoldBrickBlock from STATE 2 to a per-method STATE value when the
 * player's m_21205_ stack holds the given item. Every method runs the same gates in the same
 * order: the block at pos must be a SoapMoldBrickBlock, the held item must be the passed Item by
 * reference, and STATE must equal 2. Only then does it write the new state with flag 3. Target
 * values rise by 3 per method, from 3 for CornflowerSoap to 54 for WhiteTulipSoap, so no two
 * methods write the same value.
 */
package net.rallelia.bodyhygiene.developments;

import net.rallelia.bodyhygiene.block.SoapMoldBrickBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SoapMoldBrickRecipe {

    public static void CornflowerSoap(Level level, BlockPos pos, Player player, Item item) {
        // The caller chooses item, and == means only that exact Item object matches. A block of
        // any other type at pos ends the call with no change, before STATE is read.
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            // Only a starting STATE of 2 is accepted. A brick already moved to 3 or any other
            // value is left alone, so calling the method again does nothing.
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // The cornflower target is 3 (3 × 1), the lowest value in the series.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 3);
                // Every method here passes flag 3 to m_7731_. Changing it in one method makes that
                // soap update differently from the rest.
                level.m_7731_(pos, blockState, 3);
            }
        }
    }

    /**
     * Same gates as CornflowerSoap; only the value written differs.
     */
    public static void AlliumSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 6 = 3 × 2. Targets stay on multiples of 3, so values between them, such as 4 or
                // 5, are never written by this class.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 6);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void DandelionSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 9 = 3 × 3, the third step.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 9);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void PoppySoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 12 = 3 × 4. A new handler must take an unused value to stay distinguishable from
                // these.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 12);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void BlueOrchidSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 15 = 3 × 5.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 15);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void AzureBluetSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 18 = 3 × 6.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 18);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    /**
     * Like the others, this rereads the block state at pos for each check instead of keeping one
     * copy.
     */
    public static void OxeyeDaisySoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 21 = 3 × 7.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 21);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void SunflowerSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 24 = 3 × 8.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 24);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void LilacSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 27 = 3 × 9, the midpoint of the eighteen targets.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 27);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void RoseBushSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 30 = 3 × 10.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 30);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void PeonySoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 33 = 3 × 11.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 33);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void WitherRoseSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 36 = 3 × 12.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 36);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void SporeBlossomSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 39 = 3 × 13.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 39);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void LilyOfTheValleySoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 42 = 3 × 14.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 42);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void OrangeTulipSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 45 = 3 × 15.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 45);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void PinkTulipSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 48 = 3 × 16.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 48);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void RedTulipSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 51 = 3 × 17.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 51);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
    public static void WhiteTulipSoap(Level level, BlockPos pos, Player player, Item item) {
        if (level.m_8055_(pos).m_60734_() instanceof SoapMoldBrickBlock && player.m_21205_().m_41720_() == item) {
            if(level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE) == 2) {
                // 54 = 3 × 18, the highest value any method here writes.
                BlockState blockState = level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 54);
                level.m_7731_(pos, blockState, 3);
            }
        }
    }
}
