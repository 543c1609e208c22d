/*
 * Renders a set of keyed items through a composer, keeping a list of live keys that starts with
 * the state's current key (state.a.c()) and gains the target key (state.d) when the two differ.
 * The key list, an S.z_2 holder of per-key content and a U.n_2 scope are cached in composer slots
 * and rebuilt when the state flag is set. Each key's content is registered with the holder, a
 * layout node is emitted with a U.i measure policy, and the registered content is then invoked
 * once per key in list order. At the end a U.f_2 holding every argument is attached to the scope
 * returned by composer.t().
 */
package app.core;

import java.util.ListIterator;

import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatedItemsLayout {
    /**
     * Each of the six parameters has a two-bit slot in changed at bits 3i+1 and 3i+2 (masks 6, 48,
     * 384, 3072, 24576, 196608). The checks below fill only the slots the caller left at zero.
     */
    public static void renderAnimatedItems(V.x0_2 state, C0.o_2 modifier, j4.c_2 contentFor, C0.c_2 horizontalAlignment, j4.c_2 keyFor, y0.a_2 animationSpec, q0.o_2 composer, int changed) {
        composer.W(-114689412);
        int flags = changed;
        // An empty slot gets its higher bit (4 for state) when composer.f or composer.h returns
        // true and its lower bit (2) when it returns false. A slot the caller already filled is
        // kept as passed.
        if ((flags & 6) == 0) {
            flags |= composer.f(state) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.f(modifier) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags |= composer.h(contentFor) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags |= composer.f(horizontalAlignment) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flags |= composer.h(keyFor) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            flags |= composer.h(animationSpec) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus each slot's lower bit. Equality with 74898 needs bit 0 clear
        // and every lower bit set: changed 0 with all six checks false gives
        // 2+16+128+1024+8192+65536 = 74898. Only then, and if composer.B() is true, is the whole
        // body replaced by composer.P().
        if ((flags & 74899) == 74898 && composer.B()) {
            composer.P();
        } else {
            w1.k_2 consumedLocal = (w1.k_2) composer.k(c1.n0_2.l);
            // stateFlags is 4 only when state's slot holds its higher bit. In that case the three
            // cached objects below are rebuilt even if their slots already hold one.
            int stateFlags = flags & 14;
            boolean invalidate1 = stateFlags == 4;
            Object content2Composable = composer.K();
            q0.O_2 empty = q0.l_2.a;
            if (invalidate1 || content2Composable == empty) {
                content2Composable = new U.n_2(state, horizontalAlignment);
                composer.e0(content2Composable);
            }
            U.n_2 content2 = (U.n_2) content2Composable;
            boolean invalidate2 = stateFlags == 4;
            Object keysVisibility = composer.K();
            if (invalidate2 || keysVisibility == empty) {
                // The key list starts out holding just the state's current key.
                Object[] initialKeys = {state.a.c()};
                A0.w keysList = new A0.w();
                keysVisibility = keysList;
                keysList.addAll(W3.k_2.n(initialKeys));
                composer.e0(keysVisibility);
            }
            A0.w keys = (A0.w) keysVisibility;
            boolean invalidate3 = stateFlags == 4;
            Object transitionContent = composer.K();
            if (invalidate3 || transitionContent == empty) {
                long[] keySetIds = S.G_2.a;
                transitionContent = new S.z_2();
                composer.e0(transitionContent);
            }
            S.z_2 transition = (S.z_2) transitionContent;
            // If the current key has dropped out of the list, the list is reset to hold only that
            // key, so from here on the current key is always present.
            boolean shouldReset = keys.contains(state.a.c());
            V.D0_2 layoutInfo = state.a;
            if (!shouldReset) {
                keys.clear();
                keys.add(layoutInfo.c());
            }
            Object currentKey = layoutInfo.c();
            q0.b0_2 targetKeyState = state.d;
            // Once the current and target keys agree, the list shrinks back to that one key. The
            // holder's a() is called when its e is not 1 or b reports the key, and the scope takes
            // the latest alignment.
            if (Intrinsics.areEqual(currentKey, targetKeyState.getValue())) {
                if (keys.size() != 1 || !Intrinsics.areEqual(keys.get(0), layoutInfo.c())) {
                    keys.clear();
                    keys.add(layoutInfo.c());
                }
                if (transition.e != 1 || transition.b(layoutInfo.c())) {
                    transition.a();
                }
                content2.b = horizontalAlignment;
            }
            // A differing target is merged in: the first entry whose keyFor value matches the
            // target's is overwritten, otherwise the target is appended. For example, keys [A]
            // with target B become [B] if keyFor(A) equals keyFor(B), else [A, B].
            if (!Intrinsics.areEqual(layoutInfo.c(), targetKeyState.getValue()) && !keys.contains(targetKeyState.getValue())) {
                ListIterator it = keys.listIterator();
                int insertIndex = 0;
                while (true) {
                    A0.F_2 stateIterator = (A0.F_2) it;
                    if (!stateIterator.hasNext()) {
                        // -1 marks that no entry shares the target's keyFor value.
                        insertIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(keyFor.k(stateIterator.next()), keyFor.k(targetKeyState.getValue()))) {
                        break;
                    }
                    insertIndex++;
                }
                if (insertIndex == -1) {
                    keys.add(targetKeyState.getValue());
                } else {
                    keys.set(insertIndex, targetKeyState.getValue());
                }
            }
            // When b holds for both the target and the current key, nothing is registered again.
            // Otherwise a() is called and each key is passed to i in list order, wrapped in a
            // U.e_2 that captures the state, key, content factory, scope, list and animation spec.
            if (transition.b(targetKeyState.getValue()) && transition.b(layoutInfo.c())) {
                composer.U(915535767);
                composer.p(false);
            } else {
                composer.U(912931457);
                transition.a();
                int keysCount = keys.size();
                int keyIndex = 0;
                while (keyIndex < keysCount) {
                    Object key = keys.get(keyIndex);
                    transition.i(key, y0.f_2.b(885640742, new U.e_2(state, key, contentFor, content2, keys, animationSpec), composer));
                    keyIndex++;
                }
                composer.p(false);
            }
            // The factory result is cached and recomputed when composer.f returns true for the
            // scope or for state.f().
            V.q0_2 layoutInfoValue = state.f();
            boolean contentChanged = composer.f(content2);
            boolean invalidate4 = composer.f(layoutInfoValue) | contentChanged;
            Object lambdaContent = composer.K();
            if (invalidate4 || lambdaContent == empty) {
                lambdaContent = (U.y_2) contentFor.k(content2);
                composer.e0(lambdaContent);
            }
            U.y_2 lambdaProvider = (U.y_2) lambdaContent;
            boolean contentChangedAgain = composer.f(content2);
            Object initialScale = composer.K();
            // A boolean state seeded false is kept per scope. It is set false when the scope's
            // state has matching current and target keys, set true when scaleState holds a value,
            // and otherwise keeps its last value.
            if (contentChangedAgain || initialScale == empty) {
                initialScale = q0.d_2.M(Boolean.FALSE, q0.O_2.O);
                composer.e0(initialScale);
            }
            q0.U_2 mutableState = (q0.U_2) initialScale;
            q0.U_2 scaleState = q0.d_2.Q(lambdaProvider.d, composer);
            V.x0_2 scopeTransition = content2.a;
            if (Intrinsics.areEqual(scopeTransition.a.c(), scopeTransition.d.getValue())) {
                mutableState.setValue(Boolean.FALSE);
            } else if (scaleState.getValue() != null) {
                mutableState.setValue(Boolean.TRUE);
            }
            boolean shouldAnimate = (Boolean) mutableState.getValue();
            C0.o_2 effectModifier = C0.l_2.a;
            if (shouldAnimate) {
                composer.U(249037309);
                V.F0_2 scaleTransition = V.G0_2.h;
                V.p0_2 regionResult = V.C0_2.a(content2.a, scaleTransition, null, composer, 0, 2);
                boolean regionChanged = composer.f(regionResult);
                Object effect = composer.K();
                if (regionChanged || effect == empty) {
                    U.Q_2 current = (U.Q_2) scaleState.getValue();
                    // The layer modifier from ModifierExt.applyLayerDefault goes in only when
                    // scaleState is null or its a flag is true. The U.m_2 element is chained on in
                    // both cases.
                    if (current == null || current.a) {
                        effectModifier = ModifierExt.applyLayerDefault(effectModifier);
                    }
                    effect = effectModifier.h(new U.m_2(content2, regionResult, scaleState));
                    composer.e0(effect);
                }
                effectModifier = (C0.o_2) effect;
                composer.p(false);
            } else {
                composer.U(249353726);
                composer.p(false);
            }
            // The caller's modifier comes first, followed by the effect modifier, which is
            // C0.l_2.a when not animating.
            C0.o_2 isScaled = modifier.h(effectModifier);
            Object dismissRequest = composer.K();
            // Unlike the slots above, this one is filled only when it is empty.
            if (dismissRequest == empty) {
                dismissRequest = new U.i(content2);
                composer.e0(dismissRequest);
            }
            U.i measurePolicy = (U.i) dismissRequest;
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(isScaled, composer);
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            // composer.O chooses between creating the node from nodeFactory and the h0() path.
            // After that, the policy, local map, key hash and modifier are applied in that order.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 setCompositeKeyHash = b1.i.f;
            // The composite key hash is written when composer.O is true or when the slot's stored
            // value differs from it.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q0.d_2.U(b1.i.c, materialized, composer);
            composer.U(-1491001814);
            int size = keys.size();
            // Each key's content runs inside its own group keyed by keyFor(key). A key for which
            // transition.e returns null still opens and closes an empty group.
            for (int i = 0; i < size; i++) {
                Object key3 = keys.get(i);
                composer.Q(1908315325, 0, keyFor.k(key3), null);
                j4.e_2 content4 = (j4.e_2) transition.e(key3);
                if (content4 == null) {
                    composer.U(-971711888);
                } else {
                    composer.U(1908317105);
                    content4.j(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        }
        // composer.t() may return null, in which case nothing is attached. The U.f_2 carries the
        // original changed value, not the computed flags.
        q0.i0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new U.f_2(state, modifier, contentFor, horizontalAlignment, keyFor, animationSpec, changed);
        }
    }
}
