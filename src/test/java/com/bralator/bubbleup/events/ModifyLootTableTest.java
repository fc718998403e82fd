/*
 * One test reads two minecraft loot tables from game.server. chests/simple_dungeon must have a
 * single pool whose class_77 entries include BUBBLE but not SOUL_BUBBLE. entities/zombie must have
 * no pools at all.
 */
package com.bralator.bubbleup.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModItems;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_77;
import org.junit.jupiter.api.Test;

class ModifyLootTableTest {

    @Test
    void vanillaChestTablesGainABubblePoolOthersDoNot() {
        TestGame game = new TestGame();

        class_52 chest = table(game, "chests/simple_dungeon");
        assertEquals(1, chest.getPools().size());
        List<Object> items = chest.getPools().get(0).getEntries().stream()
                .filter(e -> e instanceof class_77).map(e -> (Object) ((class_77) e).getItem()).toList();
        assertTrue(items.contains(ModItems.BUBBLE));
        assertFalse(items.contains(ModItems.SOUL_BUBBLE));
        assertTrue(table(game, "entities/zombie").getPools().isEmpty());
    }

    class_52 table(TestGame game, String path) {
        // The registry key is minecraft:loot_table, and the table id is minecraft: plus the given
        // path.
        return game.server.getLootTable(class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "loot_table")),
                class_2960.method_60655("minecraft", path)));
    }
}
