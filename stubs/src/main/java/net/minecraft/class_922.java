// Stand-in for Minecraft's LivingEntityRenderer (class_922).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Its methods take the living render state as the game's do (the bridges from class_897's are spelt out).
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897 implements class_3883<S, M> {
	protected M model;
	protected final List<class_3887<S, M>> features = new ArrayList<>();

	public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
		super(ctx);
		this.model = model;
		this.setShadowRadius(shadowRadius);
	}

	// For the host: Fabric's feature renderer callback adds features here.
	public void addFeature(class_3887<S, M> feature) {
		features.add(feature);
	}

	public abstract class_2960 method_3885(S state);

	@Override
	public void method_62354(class_1297 entity, class_10017 state, float tickDelta) {
		method_62355((T) entity, (S) state, tickDelta);
	}

	public void method_62355(T entity, S state, float tickDelta) {
		super.method_62354(entity, state, tickDelta);
		state.field_53446 = entity.method_36454();
	}

	@Override
	public void method_3936(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
		method_4054((S) state, matrices, queue, cameraState);
	}

	// The model in the entity's texture, then the features, at full brightness (the stand-in world has no light).
	public void method_4054(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
		int light = class_765.method_23687(15, 15);
		matrices.method_22903();
		method_4058(state, matrices, state.field_53446, 1.0F);
		queue.method_73490(model, state, matrices, class_1921.method_23576(method_3885(state)), light, class_4608.field_21444, -1, null,
				state.field_61821, null);
		for (class_3887<S, M> feature : features) {
			feature.method_4199(matrices, queue, light, state, 0.0F, 0.0F);
		}
		matrices.method_22909();
	}

	// Only the body-yaw turn; the game also tilts dying and sleeping entities.
	protected void method_4058(S state, class_4587 matrices, float bodyYaw, float baseHeight) {
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
	}

	@Override
	protected float method_55831(class_10017 state) {
		return method_55832((class_10042) state);
	}

	protected float method_55832(class_10042 state) {
		return super.method_55831(state);
	}
}
