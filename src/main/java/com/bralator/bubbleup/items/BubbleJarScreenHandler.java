/*
 * Backs the jar's container screen. It holds twenty filtered jar slots in a 4 by 5 grid, followed
 * by the player's 27 main inventory slots and 9 hotbar slots, and shift-clicks move stacks between
 * the two groups. The jar inventory, the jar stack and the hand holding it are captured at
 * construction. The screen stays usable only while that same stack stays in that hand, and closing
 * the screen also notifies the jar inventory.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.data.BubbleJarTier;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class BubbleJarScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_1799 jarStack;
    private final class_1268 hand;

    private static final int BUBBLE_START_X = 44;
    private static final int BUBBLE_START_Y = 54;

    /**
     * Handler slot indices run 0–19 for the jar, 20–46 for the main inventory and 47–55 for the
     * hotbar. PLAYER_SLOT_END is exclusive, so 56 is one past the last hotbar slot.
     */
    private static final int JAR_SLOT_COUNT = 20; // 4 rows * 5 columns
    private static final int PLAYER_SLOT_START = JAR_SLOT_COUNT;
    private static final int PLAYER_SLOT_END = PLAYER_SLOT_START + 36; // 56

    // Uses the off hand when the main hand holds no jar, and falls back to a capacity of 5 when neither does
    public BubbleJarScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory,
                new BubbleJarInventory(playerInventory.field_7546.method_5998(jarHand(playerInventory)).method_7909() instanceof BubbleJarItem jar
                        ? jar.getSlotCapacity() : 5),
                playerInventory.field_7546.method_5998(jarHand(playerInventory)),
                jarHand(playerInventory));
    }

    /**
     * Picks the main hand only when it holds a jar item. Otherwise it returns the off hand,
     * whether or not that hand holds a jar.
     */
    private static class_1268 jarHand(class_1661 playerInventory) {
        return playerInventory.field_7546.method_6047().method_7909() instanceof BubbleJarItem ? class_1268.field_5808 : class_1268.field_5810;
    }

    public BubbleJarScreenHandler(int syncId, class_1661 playerInventory,
                                  class_1263 inventory, class_1799 jarStack, class_1268 hand) {
        super(ModScreenHandlers.BUBBLE_JAR, syncId);
        this.inventory = inventory;
        this.jarStack = jarStack;
        this.hand = hand;

        // Checks that the inventory has at least the 20 slots the grid below indexes, before any
        // slot is added.
        method_17359(inventory, JAR_SLOT_COUNT);
        // Tells the jar inventory that this player opened it; the matching close call is made in
        // the close handler below.
        inventory.method_5435(playerInventory.field_7546);

        // Jar slots
        for (int row = 0; row < 4; ++row) {
            for (int col = 0; col < 5; ++col) {
                // Indices are row-major with 18-pixel spacing: row 1, col 2 gives index 7 at
                // (44+36, 54+18) = (80, 72).
                int slotIndex = col + row * 5;
                this.method_7621(new class_1735(inventory, slotIndex,
                        BUBBLE_START_X + col * 18, BUBBLE_START_Y + row * 18) {

                    @Override
                    public boolean method_7680(class_1799 stack) {
                        // Only the plain bubble or one of the colored bubble items may enter a jar
                        // slot. This filter also limits what shift-clicks from the player side can
                        // move in.
                        return ModItems.COLORED_BUBBLES.containsValue(stack.method_7909()) || stack.method_31574(ModItems.BUBBLE);
                    }

                    @Override
                    public int method_7675() {
                        // The stack limit comes from the jar inventory's per-stack maximum rather
                        // than from the item's own limit.
                        return field_7871.method_5444();
                    }
                });
            }
        }

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The +9 skips player inventory indices 0–8, which the hotbar loop adds after
                // these rows. Rows start at y 140, below the jar grid.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9,
                        8 + col * 18, 140 + row * 18));
            }
        }
        // Hotbar
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 198));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        // An empty slot yields the empty stack, which tells the caller that nothing moved.
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 original = slot.method_7677();
        class_1799 copy = original.method_7972();

        // From a jar slot, the stack goes into the player range with the reverse flag set, so
        // filling starts at the hotbar end. From a player slot, only the jar range is tried, and
        // each jar slot's filter decides what fits.
        if (slotIndex < PLAYER_SLOT_START) {
            if (!this.method_7616(original, PLAYER_SLOT_START, PLAYER_SLOT_END, true))
                return class_1799.field_8037;
        } else {
            if (!this.method_7616(original, 0, PLAYER_SLOT_START, false))
                return class_1799.field_8037;
        }

        // The insert shrinks original in place. An emptied slot is cleared, and a partial move
        // only marks the slot changed. The copy taken before the move is returned.
        if (original.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return copy;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Uses reference equality, so the screen stays usable only while this exact stack object
        // is in the recorded hand.
        return player.method_5998(hand) == jarStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        // Runs the base close handling first, then lets the jar inventory react to the close.
        super.method_7595(player);
        inventory.method_5432(player);
    }

    public int getBubbleCount() {
        int count = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            // Sums item counts over every slot; empty slots add 0.
            count += inventory.method_5438(i).method_7947();
        }
        return count;
    }

    public BubbleJarTier getTier() {
        // A stack that is not a jar item falls back to the BASIC tier.
        if (jarStack.method_7909() instanceof BubbleJarItem bubbleJarItem) {
            return bubbleJarItem.getTier();
        }
        return BubbleJarTier.BASIC;
    }
}
