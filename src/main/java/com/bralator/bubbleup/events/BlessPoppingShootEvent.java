/*
 * Lets any item stack carrying the popping bless enchantment shoot colored bubbles on right-click.
 * The server-side use callback reads the enchantment level, charges durability from a per-item
 * table, and then calls spawnBubbles. spawnBubbles picks the spread, speed, damage and cooldown by
 * level and spawns one enchant bubble per yaw offset. Client calls pass through untouched, and a
 * stack already on cooldown fails the use.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.entity.EnchantBubbleProjectile;
import com.bralator.bubbleup.entity.NormalBubbleProjectile;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9304;

public class BlessPoppingShootEvent {

    /**
     * Identifier compared against each enchantment key on the stack to find the popping bless
     * level.
     */
    private static final class_2960 POPPING_BLESS_ID =
            class_2960.method_60655("bubble-up", "popping_bless");

    /**
     * Durability cost per item path. A Double is the chance of losing one point and an Integer is
     * a fixed loss. Values must stay Double or Integer: diamond's 5 autoboxes to Integer, and any
     * other type falls through with zero cost.
     */
    private static final Map<String, Object> ITEM_DAMAGE_VALUES = new HashMap<>() {{
        put("golden_sword", 0.1);
        put("wooden_sword", 0.2);
        put("stone_sword", 0.44);
        put("copper_sword", 0.63);
        put("iron_sword", 0.8);
        put("diamond_sword", 5);
        put("netherite_sword", 6);
    }};

    /**
     * Pool from which each bubble draws its pop sound at random.
     */
    protected static final class_3414[] popSounds = {
            ModSounds.NORMAL_BUBBLE_POP,
            ModSounds.BUBBLE_POP_2,
            ModSounds.BUBBLE_POP_3,
            ModSounds.BUBBLE_POP_4,
            ModSounds.BUBBLE_POP_5,
            ModSounds.BUBBLE_POP_6,
            ModSounds.BUBBLE_POP_7
    };

    /**
     * All dye colors, indexed at random to tint each bubble and choose its matching colored bubble
     * item.
     */
    static class_1767[] colors = class_1767.values();


    public static void register() {

        UseItemCallback.EVENT.register((player, world, hand) -> {

            // Only the server acts; on the client the use passes so normal handling continues
            // there.
            if(world.method_8608()) return class_1269.field_5811;

            class_1799 stack = player.method_5998(hand);


            // A stack that is cooling down fails the use, which stops further handling of this
            // click.
            if (player.method_7357().method_7904(stack))
                return class_1269.field_5814;

            class_9304 enchantments =
                    class_1890.method_57532(stack);

            // Scans the stack's enchantments for the one whose key matches POPPING_BLESS_ID and
            // takes its level; 0 means it is absent.
            int level = enchantments.method_57534().stream()
                    .filter(e -> e.method_40230()
                            .map(k -> k.method_29177().equals(POPPING_BLESS_ID))
                            .orElse(false))
                    .mapToInt(e -> enchantments.method_57536(e))
                    .findFirst()
                    .orElse(0);

            // Without the enchantment the item behaves normally.
            if (level == 0) return class_1269.field_5811;

            player.method_23667(hand, true);

            int damageToAdd = 0;

            // Takes the text after the first colon of the stack's string form as the table key,
            // e.g. 'iron_sword' from '1 minecraft:iron_sword'.
            String itemName = stack.toString().split(":")[1];

            Object value = ITEM_DAMAGE_VALUES.get(itemName);

            // Items missing from the table lose 3 points per shot. For a golden sword (0.1), a
            // random draw of 0.07 costs 1 point and a draw of 0.5 costs nothing, so about one shot
            // in ten wears it.
            if (value == null) {
                damageToAdd = 3;
            }else if (value instanceof Double prob){

                damageToAdd = (world.field_9229.method_43058() <= prob) ? 1 : 0;

            }else if (value instanceof Integer fixed){

                damageToAdd = fixed;
            }

            // Durability is charged before any bubble spawns, even when the level matches no
            // branch in spawnBubbles.
            stack.method_71012(damageToAdd, player, hand);

            spawnBubbles(player, level, (class_3218) world, stack);

            return class_1269.field_5811;
        });
    }

    /**
     * Spawns the bubble fan for one shot. Level 1 fires a single straight bubble, level 2 fires
     * two at -25 and +25 degrees, and level 3 adds a center one. Any other level leaves the offset
     * array empty, so nothing spawns and no cooldown is set. The cooldown starts at 25 ticks and
     * drops to 20 and then 10 at higher levels.
     */
    public static void spawnBubbles(class_1657 player, int enchantmentLevel, class_3218 world, class_1799 stack) {

        float[] yawBubble = {};
        float speedBubble = 0.0F;
        float damageBubble = 0.0F;
        int cooldown = 25;

        switch (enchantmentLevel) {
            case 1 -> {
                yawBubble = new float[]{0};
                speedBubble = 0.7F;
                damageBubble = 0.2F;
            }
            case 2 -> {
                yawBubble = new float[]{-25, 25};
                speedBubble = 0.9F;
                damageBubble = 0.4F;
                cooldown = 20;
            }
            case 3 -> {
                yawBubble = new float[]{-25, 25, 0};
                speedBubble = 1.2F;
                damageBubble = 1.5F;
                cooldown = 10;
            }
        }

        for (float offset : yawBubble) {

            // Sound and color are drawn per bubble, so a level 3 fan can mix three colors.
            class_3414 randomSound = popSounds[world.field_9229.method_43048(popSounds.length)];

            NormalBubbleProjectile bubble = new EnchantBubbleProjectile(
                    world, player, randomSound);

            double x = player.method_23317();
            double y = player.method_23318();
            double z = player.method_23321();

            float yaw = player.method_36454();
            float pitch = player.method_36455();

            class_1767 randomColor = colors[world.field_9229.method_43048(colors.length)];

            // The bubble starts 0.1 below eye height. The launch uses the player's pitch and their
            // yaw plus this offset, with no divergence, so an offset of 25 sends it 25 degrees off
            // the look direction.
            bubble.method_5808(x, player.method_23320() - 0.1, z, yaw, pitch);

            bubble.method_24919(
                    player,
                    pitch,
                    yaw + offset,
                    0.0F,
                    speedBubble,
                    0.0F
            );

            // The displayed item and the particle color share the drawn color; the explosion
            // damage is the per-level value chosen above.
            bubble.method_16940(new class_1799(ModItems.COLORED_BUBBLES.get(randomColor)));
            bubble.setParticleColor(randomColor);
            bubble.setExplosionDamage(damageBubble);
            bubble.setIsOwnerAffect(false);

            world.method_8649(bubble);

            // The sound plays once per bubble at the player's position.
            world.method_43128(null, x, y, z, class_3417.field_17614, class_3419.field_15248, 1.0F, 1.8F);

            // Because this sits inside the loop, the same cooldown is written once per bubble; the
            // final value is the level's cooldown.
            player.method_7357().method_62835(stack, cooldown);
        }
    }
}
