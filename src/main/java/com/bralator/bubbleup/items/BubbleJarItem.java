/*
 * Implements a jar that keeps up to 20 stacks of bubble items in a container component on the jar
 * stack and fires them one at a time. A sneaking use where method_8608 is false opens a
 * BubbleJarInventory screen; its change listener writes the contents back and refreshes derived
 * data. A plain use scans the slots round-robin from a stored index, launches the first BubbleItem
 * it finds with the tier's speed and damage, and advances the index. updateData keeps the
 * next-colour and empty components in step with the contents. The bar methods compare the total
 * bubble count against the tier's capacity.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.data.BubbleJarTier;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModDataComponents;
import com.bralator.bubbleup.registry.ModItems;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class BubbleJarItem extends class_1792 {
    private BubbleJarTier tier;
    private final int maxCapacity;
    /**
     * Must match the 20 slots that BubbleJarInventory passes to its superclass. Loading and the
     * round-robin index both wrap at this value.
     */
    private static final int SLOT_COUNT = 20;

    public BubbleJarItem(class_1792.class_1793 settings, BubbleJarTier tier) {
        super(configureSettings(settings, tier));
        this.tier = tier;
        this.maxCapacity = tier.getMaxCapacity();
    }

    /**
     * Runs before the fields are set, so it reads the tier directly. The tooltip is fixed at
     * construction as a field_49632 component and is framed by two empty lines.
     */
    private static class_1792.class_1793 configureSettings(class_1792.class_1793 settings, BubbleJarTier tier) {
        List<class_2561> tooltip = List.of(
                class_2561.method_43473(),
                class_2561.method_43469("tooltip.bubble-up.bubble_jar.capacity", tier.getMaxCapacity())
                        .method_27694(style -> style.method_36139(0xFFA04D)),
                class_2561.method_43469("tooltip.bubble-up.bubble_jar.damage", tier.getDamage())
                        .method_27694(style -> style.method_36139(0x80FF82)),
                class_2561.method_43469("tooltip.bubble-up.bubble_jar.launch_speed", tier.getLaunchSpeed())
                        .method_27694(style -> style.method_36139(0xF06EC7)),
                class_2561.method_43469("tooltip.bubble-up.bubble_jar.cooldown", tier.getCooldown())
                        .method_27694(style -> style.method_36139(0xA06BFA)),
                class_2561.method_43473()
        );

        return settings.method_57349(class_9334.field_49632, new class_9290(tooltip));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return super.method_7864(stack).method_27661()
                .method_27692(tier.getColor());
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 jarStack = user.method_5998(hand);

        // Ignore use while the other hand is using an item
        if (user.method_6115() && user.method_6058() != hand) {
            return class_1269.field_5811;
        }

        // Open inventory UI when sneaking
        if (user.method_5715() && !world.method_8608()) {
            // Load contents from component into inventory
            class_2371<class_1799> loadedContents = class_2371.method_10213(SLOT_COUNT, class_1799.field_8037);
            // A jar without the component falls back to field_49334. Slots the container does not
            // fill stay field_8037.
            class_9288 container = jarStack.method_58695(class_9334.field_49622, class_9288.field_49334);
            container.method_57492(loadedContents);

            BubbleJarInventory inventory = new BubbleJarInventory(getSlotCapacity());
            for (int i = 0; i < loadedContents.size(); i++) {
                inventory.method_5447(i, loadedContents.get(i));
            }

            // Set up listener to detect inventory changes and save them
            inventory.method_5489(sender -> {
                // Each stack is copied with method_7972 before it is stored. The captured
                // jarStack, the one in hand when the screen opened, receives the new component.
                class_2371<class_1799> contentsToSave = class_2371.method_10213(sender.method_5439(), class_1799.field_8037);
                for (int i = 0; i < sender.method_5439(); i++) {
                    contentsToSave.set(i, sender.method_5438(i).method_7972());
                }
                jarStack.method_57379(class_9334.field_49622, class_9288.method_57493(contentsToSave));
                // Update next color and empty state when inventory changes
                updateData(jarStack);

            });

            // Open the screen via a named screen handler factory
            user.method_17355(
                    new class_747(
                            (syncId, playerInventory, player) -> new BubbleJarScreenHandler(syncId, playerInventory, inventory, jarStack, hand),
                            class_2561.method_43471("container.bubble-up.bubble_jar")
                    )
            );
            return class_1269.field_5812;
        }

        // Contents are loaded on both sides, but only the branch where method_8608 is false uses
        // them.
        class_2371<class_1799> loadedContents = class_2371.method_10213(SLOT_COUNT, class_1799.field_8037);
        class_9288 container = jarStack.method_58695(class_9334.field_49622, class_9288.field_49334);
        container.method_57492(loadedContents);

        // Slot to start searching from, default to 0 (top-left)
        int startSlot = jarStack.method_58695(ModDataComponents.BUBBLE_JAR_INDEX, 0);

        if (!world.method_8608()) {
            // Find a bubble starting from the start slot, looking forward
            boolean foundBubble = false;
            for (int offset = 0; offset < SLOT_COUNT; offset++) {
                // The scan wraps around: with startSlot 18, offsets 0 to 2 visit slots 18, 19 and
                // 0.
                int slot = (startSlot + offset) % SLOT_COUNT;
                class_1799 stack = loadedContents.get(slot);

                // Non-empty stacks whose item is not a BubbleItem are stepped over.
                if (!stack.method_7960() && stack.method_7909() instanceof BubbleItem bubbleItem) {
                    foundBubble = true;

                    BaseBubbleProjectile bubble = bubbleItem.createProjectile(world, user);

                    // Spawn beside the player at eye height
                    double x = user.method_23317() + Math.cos(Math.toRadians(user.method_36454() + 90)) * 0.5;
                    double y = user.method_23320() - 0.1;
                    double z = user.method_23321() + Math.sin(Math.toRadians(user.method_36454() + 90)) * 0.5;

                    bubble.method_30634(x, y, z);
                    bubble.method_16940(new class_1799(stack.method_7909()));
                    // The tier's launch speed and damage replace the bubble's own values, and
                    // setIsOwnerAffect(false) keeps the explosion from affecting the thrower.
                    bubble.method_24919(user, user.method_36455(), user.method_36454(), 0F, tier.getLaunchSpeed(), 0F);
                    bubble.setExplosionDamage(tier.getDamage());
                    bubble.setIsOwnerAffect(false);

                    world.method_8649(bubble);

                    // Remove bubble from jar (if not creative)
                    if (!user.method_31549().field_7477) {
                        // method_7934 shrinks the stack inside loadedContents, so the whole list
                        // is written back as a new component for the shot to persist. When
                        // field_7477 is set, neither step runs and the jar keeps its contents.
                        stack.method_7934(1);
                        jarStack.method_57379(class_9334.field_49622, class_9288.method_57493(loadedContents));
                    }
                    user.method_7357().method_62835(new class_1799(this), tier.getCooldown());

                    // Advance start slot for next shot
                    jarStack.method_57379(ModDataComponents.BUBBLE_JAR_INDEX, (slot + 1) % SLOT_COUNT);
                    jarStack.method_57379(ModDataComponents.BUBBLE_JAR_LAST_SHOT, world.method_8510());

                    // Update next color and empty state
                    updateData(jarStack);

                    // Play click to fire sound
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_47198, class_3419.field_15248, 0.7f, 1.5f);
                    break;
                }
            }

            // If no bubble found, show a message and play dry fire click
            if (!foundBubble) {
                // Reached after all 20 slots were checked with no BubbleItem found. The empty-jar
                // use also gets a fixed 60-tick cooldown.
                user.method_7353(class_2561.method_43471("message.bubble-up.bubble_jar.noammo")
                        .method_27692(class_124.field_1061), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14823, class_3419.field_15248, 0.7f, 2.0f);

                // Set Cooldown
                user.method_7357().method_62835(new class_1799(this), 60);
            }
        }
        // field_21466 is returned on every path past the other-hand check except the sneak branch
        // where method_8608 is false. That includes a sneaking use where method_8608 is true.
        return class_1269.field_21466;
    }

    /**
     * Refreshes both derived components. Call it after any change to the contents or to
     * BUBBLE_JAR_INDEX.
     */
    public static void updateData(class_1799 jarStack) {
        updateNextBubbleColor(jarStack);
        updateItemModel(jarStack);
    }

    /**
     * Sums method_7947 over every stack that method_59714 yields, whatever its item, so three
     * stacks of 16 give 48.
     */
    public static int getBubbleCount(class_1799 jarStack) {
        class_9288 contents = jarStack.method_58695(class_9334.field_49622, class_9288.field_49334);
        int total = 0;
        for (class_1799 stack : contents.method_59714()) {
            total += stack.method_7947();
        }
        return total;
    }

    public static void updateNextBubbleColor(class_1799 jarStack) {
        // Scans from the stored index as firing does, but picks the first non-empty slot of any
        // item, not only BubbleItems.
        int startSlot = jarStack.method_58695(ModDataComponents.BUBBLE_JAR_INDEX, 0);

        // Load contents
        class_2371<class_1799> loadedContents = class_2371.method_10213(SLOT_COUNT, class_1799.field_8037);
        class_9288 container = jarStack.method_58695(class_9334.field_49622, class_9288.field_49334);
        container.method_57492(loadedContents);

        // Find next bubble color starting from the start slot
        for (int offset = 0; offset < SLOT_COUNT; offset++) {
            int slot = (startSlot + offset) % SLOT_COUNT;
            class_1799 stack = loadedContents.get(slot);

            // Only the first non-empty slot writes a value. If every slot is empty, nothing is
            // written and BUBBLE_JAR_NEXT_COLOR keeps its earlier value.
            if (!stack.method_7960()) {
                class_1767 color = ModItems.BUBBLE_COLORS.get(stack.method_7909());
                // A mapped colour gets a full alpha byte, so 0x123456 becomes 0xFF123456. Items
                // with no BUBBLE_COLORS entry use 0xFF187EDE.
                int tintedColor = color != null
                        ? (0xFF000000 | color.method_7787())
                        : 0xFF187EDE;

                jarStack.method_57379(ModDataComponents.BUBBLE_JAR_NEXT_COLOR, tintedColor);
                return;
            }
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        int count = getBubbleCount(stack);
        // True only for a partly filled jar; an empty jar or one at maxCapacity gives false.
        return count > 0 && count < maxCapacity;
    }

    @Override
    public int method_31569(class_1799 stack) {
        int count = getBubbleCount(stack);
        // With maxCapacity 64 and 32 bubbles, 13 × 0.5 = 6.5 rounds to 7. A full jar gives 13.
        return Math.round(13.0f * count / maxCapacity);
    }

    @Override
    public int method_31571(class_1799 stack) {
        int count = getBubbleCount(stack);
        // With maxCapacity 64, 5 bubbles is a fill of 0.078 and takes the last branch, while 7
        // bubbles is about 0.109 and takes the third.
        float fill = (float) count / maxCapacity;

        if (fill >= 1.0f) {
            return 0x60E2FC;  // Full - Light Blue
        } else if (fill >= 0.5f) {
            return 0x39D5C5;  // Half - Teal
        } else if (fill >= 0.1f) {
            return 0xFFAC38;  // Building - Orange
        } else {
            return 0xED1F29;  // Nearly empty - Red
        }
    }

    public static void updateItemModel(class_1799 jarStack) {
        int count = getBubbleCount(jarStack);
        // The flag is stored rather than computed on demand, so it changes only when this method
        // runs, directly or through updateData.
        boolean empty = count == 0;
        jarStack.method_57379(ModDataComponents.BUBBLE_JAR_EMPTY, empty);
    }

    /**
     * This is the per-slot limit handed to BubbleJarInventory when the screen opens.
     */
    public int getSlotCapacity() {
        return tier.getSlotCapacity();
    }
    public BubbleJarTier getTier(){
        return tier;
    }
}
