/*
 * Implements a pickaxe with two abilities. On use, the server samples a 5 by 3 grid of points
 * stepped forward from the player's camera position for 16 blocks. It collects up to three
 * distinct blocks from the ores tag, keeping the first position seen for each, and then draws one
 * of them by weight. The chosen ore sets the item model, a colored particle trail, the durability
 * cost and the cooldown, and an action-bar message reports the result. Given a position and an
 * axis, specialSkills breaks the eight blocks around that position in the plane across the axis,
 * for a sneaking player in one game mode.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.data.BubbleRarity;
import com.bralator.bubbleup.util.RarityAnimationsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class LovePickaxeItem extends class_1792 {
    private final BubbleRarity rarity;
    /**
     * Holds the results of the latest scan, in discovery order so that chooseWeighted iterates
     * nearest-first. It lives on the item object rather than on the stack and is cleared at the
     * start of each server-side use.
     */
    Map<class_2248, class_2338> foundOres = new LinkedHashMap<>();
    /**
     * The common ores block tag in the "c" namespace. Any block in it can be found, including
     * blocks missing from ORE_WEIGHTS.
     */
    public static final class_6862<class_2248> C_ORES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("c", "ores"));

    /**
     * Relative draw weights used by chooseWeighted. A found block that is missing here weighs 40.
     */
    private static final Map<class_2248, Integer> ORE_WEIGHTS = Map.ofEntries(
            Map.entry(class_2246.field_10418, 40),
            Map.entry(class_2246.field_29219, 40),
            Map.entry(class_2246.field_27120, 35),
            Map.entry(class_2246.field_29221, 35),
            Map.entry(class_2246.field_10212, 30),
            Map.entry(class_2246.field_29027, 30),
            Map.entry(class_2246.field_10080, 25),
            Map.entry(class_2246.field_29030, 25),
            Map.entry(class_2246.field_10090, 25),
            Map.entry(class_2246.field_29028, 25),
            Map.entry(class_2246.field_10571, 20),
            Map.entry(class_2246.field_29026, 20),
            Map.entry(class_2246.field_10013, 15),
            Map.entry(class_2246.field_29220, 15),
            Map.entry(class_2246.field_10442, 7),
            Map.entry(class_2246.field_29029, 7),
            Map.entry(class_2246.field_10213, 30),
            Map.entry(class_2246.field_23077, 25),
            Map.entry(class_2246.field_22109, 2)
    );

    public LovePickaxeItem(class_1792.class_1793 settings, BubbleRarity rarity) {
        super(settings);
        this.rarity = rarity;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> textConsumer, class_1836 type) {
        // Adds a single tooltip line built from the rarity.
        textConsumer.accept(RarityAnimationsHelper.buildTooltip(rarity));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Reads a name component from the stack, falling back to a constant. It returns a copy
        // colored 0xE591FF, so the stored text itself is not restyled.
        class_2561 base = stack.method_57353()
                .method_58695(class_9334.field_50239, class_5244.field_39003);
        return base.method_27661().method_27694(s -> s.method_36139(0xE591FF));
    }

    public void specialSkills(class_3218 world, class_3222 player, class_2338 pos, Object state, class_1799 stack, class_2350.class_2351 axis) {
        // Does nothing unless the player is sneaking and is in the one game mode tested here.
        if (player.method_5715() && player.method_68876() == class_1934.field_9215) {
            List<class_2350.class_2351> axes = new ArrayList<>(List.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11052, class_2350.class_2351.field_11051));
            // Removing the given axis leaves the two axes perpendicular to it, in x, y, z order.
            // For example, axis y leaves x and z, so the 3 by 3 grid lies flat.
            axes.remove(axis);

            class_2350.class_2351 firstAxis = axes.get(0);
            class_2350.class_2351 secondAxis = axes.get(1);

            // Both directions point to the positive side, so each one contributes a unit offset of
            // +1 on its own axis.
            class_2350 firstVector = class_2350.method_10169(firstAxis, class_2350.class_2352.field_11056);
            class_2350 secondVector = class_2350.method_10169(secondAxis, class_2350.class_2352.field_11056);

            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    if (!(i == 0 && j == 0)) {
                        // The offset is i times the first unit vector plus j times the second.
                        // With x and z, i=1 and j=-1 give (1, 0, -1). Skipping (0, 0) leaves eight
                        // neighbours of pos.
                        class_2338 targetPos = pos.method_10069(
                                firstVector.method_10148() * i + secondVector.method_10148() * j,
                                firstVector.method_10164() * i + secondVector.method_10164() * j,
                                firstVector.method_10165() * i + secondVector.method_10165() * j);
                        class_2680 targetState = world.method_8320(targetPos);

                        // Skips air and blocks with negative hardness, which cannot be mined.
                        // Breaking goes through the player's own block-breaking routine, as if the
                        // player had mined each block.
                        if (!targetState.method_26215() && targetState.method_26214(world, targetPos) >= 0) {
                            player.field_13974.method_14266(targetPos);
                        }
                    }
                }
            }
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The client returns early, so all scanning, sounds and item changes happen on the server.
        if (world.method_8608()) {
            return class_1269.field_5814;
        }
        foundOres.clear();

        class_243 playerPos = player.method_5836(1.0F);
        class_243 look = player.method_5828(1.0F).method_1029();

        // Build a local 3D frame: forward, right, up
        class_243 forward = look;
        class_243 worldUp = new class_243(0,1,0);
        // right is forward × worldUp and up is right × forward, each normalized, which gives a
        // frame at right angles to the look direction.
        class_243 right = forward.method_1036(worldUp).method_1029();
        class_243 up = right.method_1036(forward).method_1029();

        int range = 16;
        int sideSteps = 5;  // must be odd (center + left/right)
        int upSteps = 3;   // must be odd (center + up/down)

        // These give centerSide 2 and centerUp 1, so s runs from -2 to 2 and u from -1 to 1: 15
        // points per step. Steps go from 0 to 16 in quarters, which is 65 steps and at most 975
        // block lookups.
        int centerSide = sideSteps / 2;
        int centerUp = upSteps / 2;

        // Stops scanning once three different ores are found
        scan:
        for (double step = 0; step <= range; step += 0.25) {
            class_243 ahead = playerPos.method_1019(forward.method_1021(step));

            for (int s = -centerSide; s <= centerSide; s++) {
                for (int u = -centerUp; u <= centerUp; u++) {
                    // Compute scan point: forward center line + left/right + up/down
                    class_243 scanPoint = ahead.method_1019(right.method_1021(s)).method_1019(up.method_1021(u));
                    // Points are floored to block positions, so nearby samples often land in the
                    // same block. containsKey keeps the earliest, and so nearest, position for
                    // each ore type.
                    class_2338 blockPos = class_2338.method_49638(scanPoint);
                    class_2680 blockState = world.method_8320(blockPos);
                    class_2248 block = blockState.method_26204();

                    if (isOre(blockState) && !foundOres.containsKey(block)) {
                        foundOres.put(block, blockPos);
                        // The labeled break leaves all three loops at once as soon as three
                        // distinct ores are known.
                        if (foundOres.size() >= 3) break scan;
                    }
                }
            }
        }

        // --- If found, randomly pick one ---
        if (!foundOres.isEmpty()) {
            class_2248 chosenOre = chooseWeighted(foundOres.keySet(), world.method_8409());
            // The registry id of the chosen block is what the switch below matches on, as text.
            class_2960 ore = class_7923.field_41175.method_10221(chosenOre);

            class_2338 blockHit = foundOres.get(chosenOre);
            // The centre of the ore block is where the particle trail aims.
            class_243 hitVec = class_243.method_24954(blockHit).method_1031(0.5, 0.5, 0.5);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14627, class_3419.field_15248, 1.0F, 1.8F);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14663, class_3419.field_15248, 0.8F, 2.0F);

            class_1799 stackInHand = player.method_5998(hand);

            // Each case sets a model, a trail color, a durability cost and a cooldown in ticks.
            // For example, diamond costs 80 durability and 1500 ticks. Ores in the tag that match
            // no case use love_pickaxe_plus, draw no trail, cost 75 durability and set 550 ticks.
            switch (ore.toString()) {
                case "minecraft:ancient_debris":
                    changeModelbyOre(stackInHand, "love_pickaxe_debris");
                    // The trail starts 0.7 below the camera position and heads toward the ore
                    // centre. Debris uses 15 particles instead of 10.
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0x42332E, 15);
                    // Damage is charged to the main-hand slot only when the held stack is that
                    // same object, otherwise to the off hand. The cast to a server player relies
                    // on the client check above.
                    stackInHand.method_7970(100, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 2000);
                    break;
                case "minecraft:diamond_ore", "minecraft:deepslate_diamond_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_diamond");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0x36AEFF, 10);
                    stackInHand.method_7970(80, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 1500);
                    break;
                case "minecraft:iron_ore", "minecraft:deepslate_iron_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_iron");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0x969696, 10);
                    stackInHand.method_7970(30, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 750);
                    break;
                case "minecraft:gold_ore", "minecraft:deepslate_gold_ore", "minecraft:nether_gold_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_gold");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0xFFB83D, 10);
                    stackInHand.method_7970(30, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 750);
                    break;
                case "minecraft:copper_ore", "minecraft:deepslate_copper_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_copper");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0xA34231, 10);
                    stackInHand.method_7970(20, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 300);
                    break;
                case "minecraft:coal_ore", "minecraft:deepslate_coal_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_coal");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0x242424, 10);
                    stackInHand.method_7970(20, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 300);
                    break;
                case "minecraft:redstone_ore", "minecraft:deepslate_redstone_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_redstone");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0xFF2121, 10);
                    stackInHand.method_7970(20, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 300);
                    break;
                case "minecraft:lapis_ore", "minecraft:deepslate_lapis_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_lapis");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0x0400D4, 10);
                    stackInHand.method_7970(20, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 300);
                    break;
                case "minecraft:emerald_ore", "minecraft:deepslate_emerald_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_emerald");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0x007D36, 10);
                    stackInHand.method_7970(30, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 300);
                    break;
                case "minecraft:nether_quartz_ore":
                    changeModelbyOre(stackInHand, "love_pickaxe_quartz");
                    scanFoundParticles((class_3218) player.method_73183(), playerPos.method_1023(0, 0.7, 0), hitVec, 0xE8E8E8, 10);
                    stackInHand.method_7970(20, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 300);
                    break;
                default:
                    changeModelbyOre(stackInHand, "love_pickaxe_plus");
                    stackInHand.method_7970(75, (class_3222) player, player.method_6047() == stackInHand ? class_1304.field_6173 : class_1304.field_6171);
                    player.method_7357().method_62835(stackInHand, 550);
                    break;

            }

            class_5250 text = class_2561.method_43473();
            text.method_10852(class_2561.method_43470("[❤] ").method_27694(s -> s.method_36139(0xEB8DF2)));
            text.method_10852(class_2561.method_43470("Ore found!").method_27694(s -> s.method_36139(0x5CD1A7)));
            // The true flag shows the text in the action bar instead of chat.
            player.method_7353(text, true);

            return class_1269.field_5812;
        } else {
            class_1799 stackInHand = player.method_5998(hand);
            // When nothing is found, the stack goes back to the base model with a 160-tick
            // cooldown and no durability cost.
            changeModelbyOre(stackInHand, "love_pickaxe");
            player.method_7357().method_62835(stackInHand, 160);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_19197, class_3419.field_15248, 1.0F, 0.1F);

            class_5250 text = class_2561.method_43473();
            text.method_10852(class_2561.method_43470("[✖] ").method_27694(s -> s.method_36139(0xCF3661)));
            text.method_10852(class_2561.method_43470("No ore found.").method_27694(s -> s.method_36139(0xEDC374)));
            player.method_7353(text, true);

            return class_1269.field_5812;
        }
    }

    /**
     * Draws an ore with probability weight/total. With weights 40, 20 and 7 the total is 67 and r
     * lies in 0–66. For r=50, subtracting 40 leaves 10, which is still not negative, and
     * subtracting 20 gives -10, so the second ore is returned. found must be non-empty, because
     * the random bound has to be positive.
     */
    private class_2248 chooseWeighted(Set<class_2248> found, class_5819 random) {
        int totalWeight = 0;
        for (class_2248 b : found) {
            totalWeight += ORE_WEIGHTS.getOrDefault(b, 40);
        }

        int r = random.method_43048(totalWeight);

        for (class_2248 b : found) {
            r -= ORE_WEIGHTS.getOrDefault(b, 40);
            if (r < 0) return b;
        }
        return found.iterator().next(); // fallback
    }

    /**
     * Places one dust particle of the given color and scale 1.0 at start plus the direction times
     * (distance/steps)·i, for i from 0 to steps-1. For a distance of 5 and 10 steps, points fall
     * every 0.5 and the last one is at 4.5, just short of the ore centre.
     */
    private void scanFoundParticles(class_3218 SWorld, class_243 start, class_243 orePos, int color, int steps) {
        class_243 direction = orePos.method_1020(start);
        double distance = direction.method_1033();
        class_243 normalizedDir = direction.method_1029();
        double stepSize = distance / steps;

        for (int i = 0; i < steps; i++) {
            class_243 currentPos = start.method_1019(normalizedDir.method_1021(stepSize * i));
            SWorld.method_65096(new class_2390(color, 1.0F),
                    currentPos.field_1352, currentPos.field_1351, currentPos.field_1350,
                    1, 0, 0, 0, 0);
        }
    }


    private void changeModelbyOre(class_1799 stack, String name) {
        // Stores a model id in the "bubble-up" namespace on the stack, for example
        // "bubble-up:love_pickaxe_iron". It stays on the stack until a later use sets another one.
        stack.method_57379(class_9334.field_54199, class_2960.method_60655("bubble-up", name));
    }

    private boolean isOre(class_2680 state) {
        // An ore here means membership in the common ores tag.
        return state.method_26164(C_ORES);
    }
}
