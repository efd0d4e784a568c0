/*
 * Defines a MONSTER-class mob. A mod element builds its EntityType and spawn egg, adds it to every
 * biome's monster spawn list and, on the client, registers a renderer that draws a custom box
 * model plus a second pass from a glowing layer. The static entity field is the shared state: it
 * stays null until initElements runs, and the spawn setup, the renderer registration and the
 * packet constructor all read it afterwards. CustomEntity sets goals, attributes, villager sounds,
 * an extra drop and a light procedure call, while ModelSoul_Villiger turns head and arms from look
 * and walk values.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.VilligerSoulItem;
import net.mcreator.spectercraft.procedures.DespanFromLightProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SpecterCraftModElements.ModElement.Tag
public class SoulVilligerEntity extends SpecterCraftModElements.ModElement {
    /**
     * Holds the built type once initElements has run; every reader below assumes it has already
     * been set.
     */
    public static EntityType entity = null;

    public SoulVilligerEntity(SpecterCraftModElements instance) {
        super(instance, 33);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The same constructor reference is given as both the server factory and the custom client
        // factory, so client-side spawns go through the FMLPlayMessages constructor.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("soul_villiger").setRegistryName("soul_villiger");

        // The suppliers read entity lazily, so they return the built type rather than the null the
        // field held before this method ran.
        elements.entities.add(() -> entity);
        // The egg is created inside the supplier, so it captures entity only once the element list
        // asks for it.
        elements.items.add(() -> new SpawnEggItem(entity, -1, -13063049, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                .setRegistryName("soul_villiger_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every registered biome gets the same entry, with weight 10 and groups of exactly one.
        for (Biome biome : ForgeRegistries.BIOMES.getValues())
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
        // Requires initElements to have run first, because a null entity would be registered here.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client-only path: the renderer is a MobRenderer over ModelSoul_Villiger, extended in
        // place so that it carries the glowing layer.
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new ModelSoul_Villiger(), 0.5f) {
                    {
                        // The instance initializer adds the layer as the renderer is built, so
                        // every render of this mob includes the extra pass.
                        this.func_177094_a(new GlowingLayer(this));
                    }
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Uses the same texture path as GlowingLayer, so the glow pass lines up
                        // texel for texel with the base pass.
                        return new ResourceLocation("specter_craft:textures/texture.png");
                    }
                });
    }

    /**
     * Draws the parent renderer's model a second time with a fixed light value instead of
     * packedLightIn; it ignores the animation arguments because the model's pose is already set by
     * the time layers run.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
           super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // A fresh ResourceLocation is built on each call; the render type chosen here decides
            // how the second pass blends over the first.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/texture.png")));
            // renders the model again at full brightness so it glows
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Client-side spawn path: ignores the packet contents and delegates with the static
            // type, so it needs entity to be set.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
        }

        public IPacket<?> func_213297_N() {
            // Forge's spawning packet is what makes the client build this entity through the
            // custom client factory set on the builder.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // In the first goal selector, lower numbers take precedence, so attacking outranks
            // wandering, tempting, looking around and swimming.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1, Ingredient.func_199804_a(
                    new ItemStack(Items.field_151166_bC, 1).func_77973_b()), false));
            // Sits in the second selector, so its priority 4 is ranked only against other goals in
            // that selector.
            this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // Runs after the superclass step, so this single stack comes on top of whatever that
            // step produces, whatever the looting level.
            this.func_199701_a_(new ItemStack(VilligerSoulItem.block, 1));
        }

        public SoundEvent func_184639_G() {
            // The three sound methods look up villager sound IDs in the Forge registry on each
            // call rather than caching them.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.death"));
        }


        @Override
        public void func_70030_z() {
            super.func_70030_z();
            {
                // A new map is built on every call and carries this entity and its world under the
                // keys "entity" and "world".
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", this);
                $_dependencies.put("world", this.field_70170_p);
                // Runs after the superclass step on each call, so whatever the procedure does to
                // the entity happens after the normal update.
                DespanFromLightProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each lookup is checked for null before its base value is set: 0.3, 10 and 0 in turn.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // This attribute is added to the map when absent, so the unconditional lookup on the
            // next line is not null and receives base value 3.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }

        /**
         * Texture size is 64 by 64, and each part's box takes its texture offset from the call
         * just before it.
         */
        public static class ModelSoul_Villiger extends EntityModel<Entity> {
            private final ModelRenderer head;
            private final ModelRenderer body;
            private final ModelRenderer armR;
            private final ModelRenderer cube_r1;
            private final ModelRenderer armL;

            public ModelSoul_Villiger() {
                field_78090_t = 64;
                field_78089_u = 64;

                head = new ModelRenderer(this);
                head.func_78793_a(0.0F, -8.0F, 3.0F);
                head.func_78784_a(0, 27).func_228303_a_(-4.0F, -9.0F, -5.0F, 8.0F, 11.0F, 7.0F, 0.0F, false);
                head.func_78784_a(0, 0).func_228303_a_(-1.0F, -4.0F, -6.0F, 2.0F, 4.0F, 1.0F, 0.0F, false);
                head.func_78784_a(0, 27).func_228303_a_(-1.0F, -11.0F, -6.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);

                body = new ModelRenderer(this);
                body.func_78793_a(0.0F, 3.0F, 3.0F);
                body.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -4.0F, 10.0F, 19.0F, 8.0F, 0.0F, false);

                armR = new ModelRenderer(this);
                armR.func_78793_a(-4.0F, -2.0F, 4.0F);


                // cube_r1 hangs under armR and is tilted by -0.2618 radians on its first axis, so
                // it is drawn through armR and never named in the render method.
                cube_r1 = new ModelRenderer(this);
                cube_r1.func_78793_a(0.0F, 7.0F, -14.0F);
                armR.func_78792_a(cube_r1);
                setRotationAngle(cube_r1, -0.2618F, 0.0F, 0.0F);
                cube_r1.func_78784_a(23, 14).func_228303_a_(-4.0F, -11.0F, 0.0F, 3.0F, 3.0F, 13.0F, 0.0F, false);

                armL = new ModelRenderer(this);
                armL.func_78793_a(4.0F, -2.0F, 2.0F);
                armL.func_78784_a(30, 30).func_228303_a_(1.0F, -1.0F, -12.0F, 3.0F, 3.0F, 13.0F, 0.0F, false);
            }

            /**
             * Only packedLight and packedOverlay reach the parts, so the red, green, blue and
             * alpha arguments have no effect on the output.
             */
            @Override
            public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
                    float green, float blue, float alpha) {
                head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                armR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                armL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }

            /**
             * Writes the three rotation fields directly; the constructor calls it once, for
             * cube_r1's fixed tilt.
             */
            public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
                modelRenderer.field_78795_f = x;
                modelRenderer.field_78796_g = y;
                modelRenderer.field_78808_h = z;
            }

            public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                    float headPitch) {
                // Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
                // 1.5708.
                this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
                this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
                // The right arm's argument is shifted by π from the left arm's, so the arms swing
                // out of phase, and both amplitudes scale with limbSwingAmount, which leaves them
                // still when it is 0.
                this.armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
                this.armL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            }
        }

}
