/*
 * Tests use the mod's special bubble items from one player toward a zombie 3 units along x,
 * advance set tick counts, then check entities, effects and inventory. JUnit by default makes a
 * new instance for each test method, so game, player and zombie start fresh each time. The star
 * bubble tests also go through game.rejoin and game.loadSaved to cross a login.
 */
package com.bralator.bubbleup.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1669;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SpecialBubblesTest {

    /**
     * Field initializers run in declaration order, so game exists before player and zombie are
     * created in it.
     */
    TestGame game = new TestGame();
    class_3222 player = game.player(0.5, 0.5);
    class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);

    void throwAndPop(class_1792 item, int ticks) {
        player.method_36456(-90);
        game.use(player, new class_1799(item));
        game.tick(ticks);
    }

    long count(Class<?> type) {
        // Counts world entities that are instances of type, subclasses included.
        return game.world.getEntities().stream().filter(type::isInstance).count();
    }

    @Test
    void spikeBubbleRaisesRingsOfFangs() {
        // Pitch 60 with 10 ticks must leave exactly 37 class_1669 entities; 40 more ticks must
        // bring zombie below 20 health.
        player.method_36457(60);
        throwAndPop(ModItems.SPIKE_BUBBLE, 10);
        assertEquals(37, count(class_1669.class));
        game.tick(40);
        assertTrue(zombie.method_6032() < 20);
    }

    @Test
    void spikeFangsStandOnlyOverFloor() {
        // Sets every block at y 0 with x from -16 to -1 and z from -16 to 16 to field_10124,
        // leaving x 0 and up untouched; every class_1669 afterward must stand at x 0 or more.
        for (int x = -16; x < 0; x++) {
            for (int z = -16; z <= 16; z++) {
                game.world.method_8501(new class_2338(x, 0, z), class_2246.field_10124.method_9564());
            }
        }
        player.method_36457(60);
        throwAndPop(ModItems.SPIKE_BUBBLE, 10);
        for (class_1297 fang : game.world.getEntities()) {
            if (fang instanceof class_1669) {
                assertTrue(fang.method_23317() >= 0);
            }
        }
    }

    @Test
    void magnetBubbleSticksAndPulls() {
        // The item is placed at z 5.5, off the throw line, as a second thing to pull; its z must
        // drop below 5.5.
        class_1542 item = new class_1542(game.world, 0.5, 1, 5.5, new class_1799(ModItems.BUBBLE));
        game.world.method_8649(item);
        player.method_36457(60);
        throwAndPop(ModItems.MAGNET_BUBBLE, 10);
        // One MagnetBubbleProjectile must still exist 10 ticks after the throw, and none 80 ticks
        // after that.
        assertEquals(1, count(MagnetBubbleProjectile.class));
        game.tick(5);
        assertTrue(zombie.method_23317() < 3.5);
        assertTrue(item.method_23321() < 5.5);
        game.tick(80);
        assertEquals(0, count(MagnetBubbleProjectile.class));
    }

    @Test
    void enderBubbleCursesAndThrownSneakingTeleportsItsOwner() {
        // method_5660(true) is set before the throw; besides the curse on zombie, player's x must
        // end above 2, past its start at 0.5.
        player.method_5660(true);
        throwAndPop(ModItems.ENDER_BUBBLE, 6);
        assertTrue(zombie.method_6059(class_7923.field_41174.method_47983(ModEffects.ENDER_CURSE)));
        assertTrue(player.method_23317() > 2);
    }

    @Test
    void secretBubbleBringsATamedCatThatHelpsItsOwner() {
        // 40 ticks allow the cat to appear; orElseThrow fails the test if no FatCuteCatEntity
        // exists.
        throwAndPop(ModItems.SECRET_BUBBLE, 40);
        FatCuteCatEntity cat = (FatCuteCatEntity) game.world.getEntities().stream()
                .filter(FatCuteCatEntity.class::isInstance).findFirst().orElseThrow();
        assertTrue(cat.method_6181());
        assertEquals(player, cat.method_35057());
        // With player's health set to 3, a single tick must be enough for HARMONY to appear.
        player.method_6033(3);
        game.tick(1);
        assertTrue(player.method_6059(class_7923.field_41174.method_47983(ModEffects.HARMONY)));
    }

    @Test
    void catKillsHostilesOnMoreThanOneNightOfItsOwnersSleep() throws ReflectiveOperationException {
        throwAndPop(ModItems.SECRET_BUBBLE, 40);
        FatCuteCatEntity cat = (FatCuteCatEntity) game.world.getEntities().stream()
                .filter(FatCuteCatEntity.class::isInstance).findFirst().orElseThrow();
        // Puts player on the cat's position so each night takes place right next to it.
        player.method_5814(cat.method_23317(), cat.method_23318(), cat.method_23321());
        // Reflection on class_1309's declared sleepingPosition field marks player asleep and awake
        // without a bed; setAccessible lets set work whatever the field's access.
        Field sleepingPosition = class_1309.class.getDeclaredField("sleepingPosition");
        sleepingPosition.setAccessible(true);
        int nightsWithKills = 0;
        // Each of 20 rounds spawns a fresh hostile 4 units from the cat on x, holds
        // sleepingPosition for one tick, clears it for one, then counts the round if the hostile
        // is method_29504. The test needs 2 or more such rounds, so kills on a single night do not
        // pass.
        for (int night = 0; night < 20; night++) {
            class_1642 hostile = game.spawn(class_1299.field_6051, cat.method_23317() + 4, cat.method_23321());
            sleepingPosition.set(player, player.method_24515());
            game.tick(1);
            sleepingPosition.set(player, null);
            game.tick(1);
            nightsWithKills += hostile.method_29504() ? 1 : 0;
        }
        assertTrue(nightsWithKills > 1);
    }

    @Test
    void starBubbleDropsExplosiveStarsOnTargetsBelow() {
        // Pitch -90 and 200 ticks; by then the zombie 3 units away must be method_29504.
        player.method_36457(-90);
        game.use(player, new class_1799(ModItems.STAR_BUBBLE));
        game.tick(200);
        assertTrue(zombie.method_29504());
    }

    @Test
    void unspentStarBubbleComesBackAtNextLogin() {
        player.method_36457(-90);
        // Two star bubbles used 60 ticks apart, then 80 more ticks; after rejoin slot 0 must hold
        // exactly one STAR_BUBBLE, not two.
        game.use(player, new class_1799(ModItems.STAR_BUBBLE));
        game.tick(60);
        game.use(player, new class_1799(ModItems.STAR_BUBBLE));
        game.tick(80);
        class_1799 back = game.rejoin(player).method_31548().method_5438(0);
        assertTrue(back.method_31574(ModItems.STAR_BUBBLE));
        assertEquals(1, back.method_7947());
    }

    @Test
    void starBubbleWithoutStarsLeft() {
        player.method_36457(-90);
        game.use(player, new class_1799(ModItems.STAR_BUBBLE));
        game.tick(70);
        // After 70 ticks every ExplosionStarProjectile is removed by method_31472; 60 ticks later
        // no StarBubbleProjectile may remain.
        game.world.getEntities().stream().filter(ExplosionStarProjectile.class::isInstance).forEach(class_1297::method_31472);
        game.tick(60);
        assertEquals(0, count(StarBubbleProjectile.class));
    }

    @Test
    void starBubbleThatFindsNoRoomComesAtTheLoginAfter() {
        game.use(player, new class_1799(ModItems.STAR_BUBBLE));
        // The saved copy has every slot filled with BUBBLE before onPlayerConnect, so the first
        // login finds no free slot; the slots are then emptied, and the next rejoin must put
        // STAR_BUBBLE in slot 0.
        class_3222 full = game.loadSaved(player);
        for (int i = 0; i < full.method_31548().method_5439(); i++) {
            full.method_31548().method_5447(i, new class_1799(ModItems.BUBBLE));
        }
        game.server.method_3760().onPlayerConnect(full);
        for (int i = 0; i < full.method_31548().method_5439(); i++) {
            full.method_31548().method_5447(i, class_1799.field_8037);
        }
        assertTrue(game.rejoin(full).method_31548().method_5438(0).method_31574(ModItems.STAR_BUBBLE));
    }
}
