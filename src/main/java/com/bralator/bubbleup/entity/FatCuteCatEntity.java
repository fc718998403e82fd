/*
 * Extends class_1451 with a styled name, extra goals, two extra data keys and owner-driven events
 * run from method_5773. On each call where method_73183().method_8608() is false, it sets the
 * first-call flag. Then, if method_35057 returns an owner, it applies HARMONY while the owner's
 * method_6032() is below 4.0 and runs the sleep logic. The sleep logic keeps per-instance state
 * across calls: a per-night random roll and a done-for-the-night flag, both reset only while
 * owner.method_6113() is false. FIXED_VARIANT is static, so all instances share one lookup.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEffects;

import java.util.List;

import net.minecraft.class_10686;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1350;
import net.minecraft.class_1366;
import net.minecraft.class_1386;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1451;
import net.minecraft.class_1588;
import net.minecraft.class_1641;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5251;
import net.minecraft.class_5425;
import net.minecraft.class_6880;
import net.minecraft.class_7375;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class FatCuteCatEntity extends class_1451 {

    public FatCuteCatEntity(class_1299<? extends class_1451> type, class_1937 world) {
        super(type, world);
    }

    // event#1
    private boolean spawnEventTrigger = false;
    // event#2
    private boolean killMobsinSleepEventTrigger = false;
    /**
     * True once this night's roll has been made; together with killMobsThisNight it keeps that
     * outcome fixed until owner.method_6113() is seen false.
     */
    private boolean nightRollDone = false;
    /**
     * Outcome of the roll: true when the drawn float exceeded 0.5, which allows the single damage
     * pass for that night.
     */
    private boolean killMobsThisNight = false;

    // variants system
    private static class_6880<class_7375> FIXED_VARIANT;

    // Synced data
    private static final class_2940<Boolean> MY_SLEEPING = class_2945.method_12791(FatCuteCatEntity.class, class_2943.field_13323);
    /**
     * Both keys are registered against this class and get their starting values, false and 0, in
     * method_5693.
     */
    private static final class_2940<Integer> MY_COLOR = class_2945.method_12791(FatCuteCatEntity.class, class_2943.field_13327);

    /**
     * Starts from class_1451.method_26881() and overrides three attributes with 40.0, 6.0 and 6.0.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1451.method_26881()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23721, 6.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Calling super first keeps the parent's data entries; the two keys declared above are
        // then added alongside them.
        super.method_5693(builder);
        builder.method_56912(MY_SLEEPING, false);
        builder.method_56912(MY_COLOR, 0);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, @Nullable class_1315 entityData){
        super.method_5943(world, difficulty, reason, entityData);
        // FIXED_VARIANT is static, so the registry lookup happens only on the first call while it
        // is null, and every later instance reuses the stored value.
        if (FIXED_VARIANT == null) {
            class_2378<class_7375> registry = world.method_30349().method_30530(class_7924.field_41259);
            FIXED_VARIANT = registry.method_46747(class_10686.field_56262);
        }
        // Five segments are appended to an empty text: a heart, "Fr", "ap", "pu" and a heart. Both
        // hearts share one colour, "Fr" and "pu" share another, and "ap" has a third.
        class_2561 catName = class_2561.method_43473().method_10852(class_2561.method_43470("♥ ")
                        .method_10862(class_2583.field_24360.method_27703(class_5251.method_27717(0xE099F2))))
                        .method_10852(class_2561.method_43470("Fr")
                        .method_10862(class_2583.field_24360.method_27703(class_5251.method_27717(0x824D1D))))
                        .method_10852(class_2561.method_43470("ap")
                        .method_10862(class_2583.field_24360.method_27703(class_5251.method_27717(0xCCCCCC))))
                        .method_10852(class_2561.method_43470("pu")
                        .method_10862(class_2583.field_24360.method_27703(class_5251.method_27717(0x824D1D))))
                        .method_10852(class_2561.method_43470(" ♥")
                        .method_10862(class_2583.field_24360.method_27703(class_5251.method_27717(0xE099F2))));
        method_5665(catName);
        return entityData;
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // These goals are added after super's, so they join whatever super registers: field_6201
        // gets priorities 4, 5 and 2, and field_6185 gets 1 and 2.
        this.field_6201.method_6277(4, new class_1366(this, 1.2D, true));
        this.field_6201.method_6277(5, new class_1350(this, 1.1D, 10, 2));
        this.field_6201.method_6277(2, new class_1386(this));       // idle sit behavior
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Everything below runs only where method_8608() is false.
        if (this.method_73183().method_8608()) return;
        spawnEvent();
        // Without an owner both owner events are skipped, but spawnEvent has already run for this
        // call.
        class_1657 owner = (class_1657) this.method_35057();
        if(owner == null) return;
        lowHealthOwnerEvent(owner);
        sleepWithOwner(owner);
    }

    //first spawn
    private void spawnEvent(){
        // The flag flips on the first call, so the body runs once per instance.
        if(!spawnEventTrigger) {
            
            spawnEventTrigger = true;
        }
    }

    //lowhealth owner
    private void lowHealthOwnerEvent(class_1657 owner){
        // There is no cooldown: while the owner stays under 4.0, HARMONY (100, 0) is applied again
        // on every call.
        if(owner.method_6032() < 4.0F){
            owner.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.HARMONY), 100, 0, false, true, true));
        }
    }

    private void sleepWithOwner(class_1657 owner){
        // a new night starts once the owner is out of bed
        if(!owner.method_6113()) {
            nightRollDone = false;
            killMobsinSleepEventTrigger = false;
        }
        // Once this night's pass has run, nothing else happens until the reset above fires.
        if(killMobsinSleepEventTrigger) return;
        if(owner == null) return;
        class_2338 pos = this.method_24515();
        // The owner must be inside this box around the cat's block (2.0 per axis) and pass
        // method_6113, and the cat must pass method_16086, before the roll is taken.
        class_238 sleepBox = new class_238(pos).method_1009(2.0, 2.0, 2.0);
        if(!sleepBox.method_1006(owner.method_73189())) return;
        if(!owner.method_6113()) return;
        if(!this.method_16086()) return;

        class_238 area = new class_238(this.method_24515()).method_1014(30.0);
        // roll once per night
        if(!nightRollDone) {
            // Example: a roll of 0.73 sets killMobsThisNight to true. A roll of 0.5 or below
            // leaves it false, and the return below then repeats on each call until the reset.
            float roll = this.field_5974.method_43057();
            killMobsThisNight = roll > 0.5f;
            nightRollDone = true;
        }
        if(!killMobsThisNight) return;
        // Targets are entities inside area that pass method_5805, are class_1588 but not
        // class_1641, and whose method_6063() is at most 21.0, the same amount dealt below.
        List<class_1309> targets = this.method_73183().method_8390(class_1309.class, area, entity-> entity.method_5805()
                && entity instanceof class_1588
                && entity.method_6063() <= 21.0F
                && !(entity instanceof class_1641));
        if(this.method_73183().method_8608()) return;
        class_1282 source = this.method_73183().method_48963().method_48812(this);
        for(class_1309 target : targets) {
            // Each target takes 21.0f from a source created with this cat.
            target.method_64397((class_3218) this.method_73183(), source, 21.0f);
        }
        // The flag is set after the loop, so the pass counts as done for the night even when
        // targets was empty.
        killMobsinSleepEventTrigger = true;
    }
    

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 otherParent) {
        return super.method_6573(world, otherParent);
    }

}
