/*
 * Builds the mod's entity types once, as static constants, and hands them on for registration.
 * Each type is made from three linked constants: an ID in the "bubble-up" namespace, a key made
 * from class_7924.field_41266 and that ID, and a type built by FabricEntityTypeBuilder from a
 * constructor reference and the key. register() later passes each builder-made type, with its
 * key's method_29177 value, to class_2378.method_10230. FAT_CUTE_CAT is the exception: it goes to
 * class_2378.method_10230 from its own initializer, and register() only adds its default
 * attributes.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.entity.BouncyBubbleProjectile;
import com.bralator.bubbleup.entity.EnderBubbleProjectile;
import com.bralator.bubbleup.entity.ExplosionStarProjectile;
import com.bralator.bubbleup.entity.FatCuteCatEntity;
import com.bralator.bubbleup.entity.FireBubbleProjectile;
import com.bralator.bubbleup.entity.FireFragmentEntity;
import com.bralator.bubbleup.entity.FlyBubbleProjectile;
import com.bralator.bubbleup.entity.FortuneBubbleProjectile;
import com.bralator.bubbleup.entity.GlassBubbleProjectile;
import com.bralator.bubbleup.entity.GumBubbleProjectile;
import com.bralator.bubbleup.entity.IceBubbleProjectile;
import com.bralator.bubbleup.entity.MagnetBubbleProjectile;
import com.bralator.bubbleup.entity.MercyBubbleProjectile;
import com.bralator.bubbleup.entity.MisfortuneBubbleProjectile;
import com.bralator.bubbleup.entity.NormalBubbleProjectile;
import com.bralator.bubbleup.entity.PandemicBubbleProjectile;
import com.bralator.bubbleup.entity.PrismaBubbleProjectile;
import com.bralator.bubbleup.entity.SecretBubbleProjectile;
import com.bralator.bubbleup.entity.SoapBubbleShield;
import com.bralator.bubbleup.entity.SoapyBubbleProjectile;
import com.bralator.bubbleup.entity.SoulAnchorVFXEntity;
import com.bralator.bubbleup.entity.SoulBubbleProjectile;
import com.bralator.bubbleup.entity.SparkLoveProjectile;
import com.bralator.bubbleup.entity.SpikeBubbleProjectile;
import com.bralator.bubbleup.entity.StarBubbleProjectile;
import com.bralator.bubbleup.entity.VoidBubbleProjectile;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Only static constants and one static method. Java runs the field initializers in the order they
 * appear, the first time the class is used. That means every type, and the FAT_CUTE_CAT
 * registration call, is built before any code can read a field or enter register(). Each
 * initializer runs at most once per class load.
 */
public final class ModEntities {

    /**
     * Each ID joins the namespace "bubble-up" with a path. The path should stay unique within this
     * class, because the key and the registration call are both derived from this single value.
     */
    public static final class_2960 BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "bubble_projectile");
    /**
     * The key wraps the ID with class_7924.field_41266. The same key object goes to build() below
     * and to register(), so the type's built key and its registration name both come from one
     * constant and cannot drift apart.
     */
    public static final class_5321<class_1299<?>> BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, BUBBLE_PROJECTILE_ID);
    /**
     * The type parameter is BaseBubbleProjectile, not NormalBubbleProjectile. This lets a subclass
     * constructor reference serve as the factory, and it lets all the bubble types share one field
     * type. A size of 0.25 by 0.25 with track range 20 and update rate 10 is the baseline that
     * most later projectiles copy unchanged.
     */
    public static final class_1299<BaseBubbleProjectile> BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, NormalBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(BUBBLE_PROJECTILE_KEY);

    /**
     * Same as the baseline except for a track range of 30 instead of 20.
     */
    public static final class_2960 BOUNCY_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "bouncy_bubble_projectile");
    public static final class_5321<class_1299<?>> BOUNCY_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, BOUNCY_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> BOUNCY_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, BouncyBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(30)
            .trackedUpdateRate(10)
            .build(BOUNCY_BUBBLE_PROJECTILE_KEY);

    /**
     * Baseline settings, with FortuneBubbleProjectile as the factory.
     */
    public static final class_2960 FORTUNE_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "fortune_bubble_projectile");
    public static final class_5321<class_1299<?>> FORTUNE_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, FORTUNE_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> FORTUNE_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, FortuneBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(FORTUNE_BUBBLE_PROJECTILE_KEY);

    /**
     * Declared here, right after fortune, but register() passes it on only after the mercy type.
     * Registration order follows the body of register(), not the order the fields are declared in.
     */
    public static final class_2960 MISFORTUNE_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "misfortune_bubble_projectile");
    public static final class_5321<class_1299<?>> MISFORTUNE_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, MISFORTUNE_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> MISFORTUNE_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, MisfortuneBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(MISFORTUNE_BUBBLE_PROJECTILE_KEY);

    /**
     * Track range 48, the largest in the class. Only the pandemic type shares it; the other
     * settings stay at the baseline.
     */
    public static final class_2960 PRISMA_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "prisma_bubble_projectile");
    public static final class_5321<class_1299<?>> PRISMA_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, PRISMA_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> PRISMA_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, PrismaBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(48)
            .trackedUpdateRate(10)
            .build(PRISMA_BUBBLE_PROJECTILE_KEY);

    /**
     * Ice, fire, mercy and soul all keep the baseline size, range 20 and rate 10, and differ only
     * in their factory and path.
     */
    public static final class_2960 ICE_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "ice_bubble_projectile");
    public static final class_5321<class_1299<?>> ICE_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, ICE_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> ICE_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, IceBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(ICE_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 FIRE_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "fire_bubble_projectile");
    public static final class_5321<class_1299<?>> FIRE_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, FIRE_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> FIRE_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, FireBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(FIRE_BUBBLE_PROJECTILE_KEY);


    /**
     * The blank lines around this block have no effect. Each triple stands on its own.
     */
    public static final class_2960 MERCY_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "mercy_bubble_projectile");
    public static final class_5321<class_1299<?>> MERCY_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, MERCY_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> MERCY_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, MercyBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(MERCY_BUBBLE_PROJECTILE_KEY);



    public static final class_2960 SOUL_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "soul_bubble_projectile");
    public static final class_5321<class_1299<?>> SOUL_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, SOUL_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> SOUL_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, SoulBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(SOUL_BUBBLE_PROJECTILE_KEY);

    /**
     * Gum and soapy also use the baseline unchanged.
     */
    public static final class_2960 GUM_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "gum_bubble_projectile");
    public static final class_5321<class_1299<?>> GUM_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, GUM_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> GUM_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, GumBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(GUM_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 SOAPY_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "soapy_bubble_projectile");
    public static final class_5321<class_1299<?>> SOAPY_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, SOAPY_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> SOAPY_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, SoapyBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(SOAPY_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 PANDEMIC_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "pandemic_bubble_projectile");
    public static final class_5321<class_1299<?>> PANDEMIC_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, PANDEMIC_BUBBLE_PROJECTILE_ID);
    /**
     * Same 48-block track range as the prisma type. Rate and size are still the baseline.
     */
    public static final class_1299<BaseBubbleProjectile> PANDEMIC_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, PandemicBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(48)
            .trackedUpdateRate(10)
            .build(PANDEMIC_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 SPIKE_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "spike_bubble_projectile");
    public static final class_5321<class_1299<?>> SPIKE_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, SPIKE_BUBBLE_PROJECTILE_ID);
    /**
     * Spike, magnet, glass and void keep the baseline too, so a change to one of them has to be
     * made in its own block.
     */
    public static final class_1299<BaseBubbleProjectile> SPIKE_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, SpikeBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(SPIKE_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 MAGNET_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "magnet_bubble_projectile");
    public static final class_5321<class_1299<?>> MAGNET_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, MAGNET_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> MAGNET_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, MagnetBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(MAGNET_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 GLASS_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "glass_bubble_projectile");
    public static final class_5321<class_1299<?>> GLASS_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, GLASS_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> GLASS_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, GlassBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(GLASS_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 VOID_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "void_bubble_projectile");
    public static final class_5321<class_1299<?>> VOID_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, VOID_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> VOID_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, VoidBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(VOID_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 STAR_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "star_bubble_projectile");
    public static final class_5321<class_1299<?>> STAR_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, STAR_BUBBLE_PROJECTILE_ID);
    /**
     * Track range 35 and update rate 1 instead of 10. Only the explosion star type repeats this
     * pair.
     */
    public static final class_1299<BaseBubbleProjectile> STAR_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, StarBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(35)
            .trackedUpdateRate(1)
            .build(STAR_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 ENDER_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "ender_bubble_projectile");
    public static final class_5321<class_1299<?>> ENDER_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, ENDER_BUBBLE_PROJECTILE_ID);
    /**
     * Ender, fly and secret return to the baseline range 20 and rate 10.
     */
    public static final class_1299<BaseBubbleProjectile> ENDER_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, EnderBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(ENDER_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 FLY_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "fly_bubble_projectile");
    public static final class_5321<class_1299<?>> FLY_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, FLY_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> FLY_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, FlyBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(FLY_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 SECRET_BUBBLE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "secret_bubble_projectile");
    public static final class_5321<class_1299<?>> SECRET_BUBBLE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, SECRET_BUBBLE_PROJECTILE_ID);
    public static final class_1299<BaseBubbleProjectile> SECRET_BUBBLE_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, SecretBubbleProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(20)
            .trackedUpdateRate(10)
            .build(SECRET_BUBBLE_PROJECTILE_KEY);

    public static final class_2960 BUBBLE_SHIELD_ID = class_2960.method_60655("bubble-up", "bubble_shield");
    public static final class_5321<class_1299<?>> BUBBLE_SHIELD_KEY = class_5321.method_29179(class_7924.field_41266, BUBBLE_SHIELD_ID);
    /**
     * Its type is SoapBubbleShield, not BaseBubbleProjectile, so it cannot be stored in a field of
     * the bubble projectile type. Its box is 0.1 by 0.1, the smallest here, and it uses range 32
     * and rate 2.
     */
    public static final class_1299<SoapBubbleShield> BUBBLE_SHIELD = FabricEntityTypeBuilder
            .<SoapBubbleShield>create(class_1311.field_17715, SoapBubbleShield::new)
            .dimensions(class_4048.method_18385(0.1f, 0.1f))
            .trackRangeBlocks(32)
            .trackedUpdateRate(2)
            .build(BUBBLE_SHIELD_KEY);

    public static final class_2960 SOUL_ANCHOR_ID = class_2960.method_60655("bubble-up", "soul_anchor_fx");
    public static final class_5321<class_1299<?>> SOUL_ANCHOR_KEY = class_5321.method_29179(class_7924.field_41266, SOUL_ANCHOR_ID);
    /**
     * Uses class_1311.field_6303 where the projectiles use class_1311.field_17715, and has a 1.0
     * by 1.0 box. Range 32 and rate 2 are the same as the shield's.
     */
    public static final class_1299<SoulAnchorVFXEntity> SOUL_ANCHOR = FabricEntityTypeBuilder
            .<SoulAnchorVFXEntity>create(class_1311.field_6303, SoulAnchorVFXEntity::new)
            .dimensions(class_4048.method_18385(1.0f, 1.0f))
            .trackRangeBlocks(32)
            .trackedUpdateRate(2)
            .build(SOUL_ANCHOR_KEY);

    public static final class_2960 FIRE_FRAGMENT_ID = class_2960.method_60655("bubble-up", "fire_fragment_fx");
    public static final class_5321<class_1299<?>> FIRE_FRAGMENT_KEY = class_5321.method_29179(class_7924.field_41266, FIRE_FRAGMENT_ID);
    /**
     * Exactly the same group, size, range and rate as the soul anchor type; only the factory and
     * path differ.
     */
    public static final class_1299<FireFragmentEntity> FIRE_FRAGMENT = FabricEntityTypeBuilder
            .<FireFragmentEntity>create(class_1311.field_6303, FireFragmentEntity::new)
            .dimensions(class_4048.method_18385(1.0f, 1.0f))
            .trackRangeBlocks(32)
            .trackedUpdateRate(2)
            .build(FIRE_FRAGMENT_KEY);
    public static final class_2960 EXPLOSION_STAR_PROJECTILE_ID = class_2960.method_60655("bubble-up", "explosion_star_projectile");
    public static final class_5321<class_1299<?>> EXPLOSION_STAR_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, EXPLOSION_STAR_PROJECTILE_ID);
    /**
     * Built like the star type, with range 35 and rate 1. It is declared after the effect types,
     * but register() passes it on before them.
     */
    public static final class_1299<BaseBubbleProjectile> EXPLOSION_STAR_PROJECTILE = FabricEntityTypeBuilder
            .<BaseBubbleProjectile>create(class_1311.field_17715, ExplosionStarProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(35)
            .trackedUpdateRate(1)
            .build(EXPLOSION_STAR_PROJECTILE_KEY);
    
    /**
     * Does not follow the triple pattern. It uses class_1299.class_1300.method_5903 with
     * class_1311.field_6294 and a 0.6 by 0.7 size, and it gets its key from
     * class_7923.field_41177.method_46765() rather than class_7924.field_41266. The ID is built
     * twice inline from the same strings. Because class_2378.method_10230 is called right here,
     * this type is registered during class initialization, not in register(), and register()
     * contains no method_10230 line for it.
     */
    public static final class_1299<FatCuteCatEntity> FAT_CUTE_CAT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("bubble-up", "fat_cute_cat"),
            class_1299.class_1300.method_5903(FatCuteCatEntity::new, class_1311.field_6294)
                    .method_17687(0.6F, 0.7F)
                    .method_5905(class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60655("bubble-up", "fat_cute_cat")))
    );

    /**
     * Typed as SparkLoveProjectile, not BaseBubbleProjectile. Track range 4 is the smallest in the
     * class, while the rate stays at 10.
     */
    public static final class_2960 SPARK_LOVE_PROJECTILE_ID = class_2960.method_60655("bubble-up", "spark_love_projectile");
    public static final class_5321<class_1299<?>> SPARK_LOVE_PROJECTILE_KEY = class_5321.method_29179(class_7924.field_41266, SPARK_LOVE_PROJECTILE_ID);
    /**
     * Uses the same 0.25 by 0.25 box as the bubble projectiles.
     */
    public static final class_1299<SparkLoveProjectile> SPARK_LOVE_PROJECTILE = FabricEntityTypeBuilder
            .<SparkLoveProjectile>create(class_1311.field_17715, SparkLoveProjectile::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(4)
            .trackedUpdateRate(10)
            .build(SPARK_LOVE_PROJECTILE_KEY);

    /**
     * Entering this static method loads the class first, so every constant above, and the
     * FAT_CUTE_CAT registration, already exists when the first line runs. The 25 builder-made
     * types reach class_2378.method_10230 only through the calls here. A new triple must also get
     * a line in this method, or its type is built but never passed on.
     */
    public static void register() {
        // Each call takes class_7923.field_41177, the key's method_29177 value and the built type.
        // It is the same class_7923.field_41177 that the FAT_CUTE_CAT initializer uses.
        class_2378.method_10230(class_7923.field_41177, BUBBLE_PROJECTILE_KEY.method_29177(), BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, BOUNCY_BUBBLE_PROJECTILE_KEY.method_29177(), BOUNCY_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, FORTUNE_BUBBLE_PROJECTILE_KEY.method_29177(), FORTUNE_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, PRISMA_BUBBLE_PROJECTILE_KEY.method_29177(), PRISMA_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, ICE_BUBBLE_PROJECTILE_KEY.method_29177(), ICE_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, FIRE_BUBBLE_PROJECTILE_KEY.method_29177(), FIRE_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, MERCY_BUBBLE_PROJECTILE_KEY.method_29177(), MERCY_BUBBLE_PROJECTILE);
        // Misfortune is passed on here, after mercy, even though it is declared just after
        // fortune.
        class_2378.method_10230(class_7923.field_41177, MISFORTUNE_BUBBLE_PROJECTILE_KEY.method_29177(), MISFORTUNE_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, SOUL_BUBBLE_PROJECTILE_KEY.method_29177(), SOUL_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, GUM_BUBBLE_PROJECTILE_KEY.method_29177(), GUM_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, SOAPY_BUBBLE_PROJECTILE_KEY.method_29177(), SOAPY_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, PANDEMIC_BUBBLE_PROJECTILE_KEY.method_29177(), PANDEMIC_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, SPIKE_BUBBLE_PROJECTILE_KEY.method_29177(), SPIKE_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, MAGNET_BUBBLE_PROJECTILE_KEY.method_29177(), MAGNET_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, GLASS_BUBBLE_PROJECTILE_KEY.method_29177(), GLASS_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, VOID_BUBBLE_PROJECTILE_KEY.method_29177(), VOID_BUBBLE_PROJECTILE);
        // The two types with range 35 and rate 1 are passed on at different points: star here,
        // among the projectiles, and explosion star further down.
        class_2378.method_10230(class_7923.field_41177, STAR_BUBBLE_PROJECTILE_KEY.method_29177(), STAR_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, ENDER_BUBBLE_PROJECTILE_KEY.method_29177(), ENDER_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, FLY_BUBBLE_PROJECTILE_KEY.method_29177(), FLY_BUBBLE_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, SECRET_BUBBLE_PROJECTILE_KEY.method_29177(), SECRET_BUBBLE_PROJECTILE);
        // Explosion star and spark love come after all the bubble projectiles built with the
        // baseline pattern.
        class_2378.method_10230(class_7923.field_41177, EXPLOSION_STAR_PROJECTILE_KEY.method_29177(), EXPLOSION_STAR_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, SPARK_LOVE_PROJECTILE_KEY.method_29177(), SPARK_LOVE_PROJECTILE);
        // The three types not made from bubble constructors come last: the shield, then the two
        // types that use class_1311.field_6303.
        class_2378.method_10230(class_7923.field_41177, BUBBLE_SHIELD_KEY.method_29177(), BUBBLE_SHIELD);
        class_2378.method_10230(class_7923.field_41177, SOUL_ANCHOR_KEY.method_29177(), SOUL_ANCHOR);
        class_2378.method_10230(class_7923.field_41177, FIRE_FRAGMENT_KEY.method_29177(), FIRE_FRAGMENT);


        // Adds default attributes only for FAT_CUTE_CAT, using the set from
        // FatCuteCatEntity.createAttributes(). That type was already passed to
        // class_2378.method_10230 during class initialization, so it exists before this line runs.
        // None of the builder-made types get attributes here.
        FabricDefaultAttributeRegistry.register(FAT_CUTE_CAT, FatCuteCatEntity.createAttributes());
    }
}
