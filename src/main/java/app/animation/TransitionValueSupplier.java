/*
 * Function0 whose body is picked by switchIndex. Index 0 returns the value held in the
 * transition's d field, and 1 returns transition.f(). Any other index groups the items of a p0_2
 * by key into an r.H_2 and wraps the map in W.a_2. TransitionContainer places cases 0 and 1 inside
 * derivedStateOf.
 */
package app.animation;

import U.p0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import u.i0_2;

public final class TransitionValueSupplier implements Function0 {
    public final int switchIndex;
    public final Object source;

    public TransitionValueSupplier(int switchIndex, Object source) {
        this.switchIndex = switchIndex;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return ((i0_2) this.source).d.getValue();
            case 1:
                return ((i0_2) this.source).f();
            default:
                // group the items by key; several items under one key are collected into a list
                p0_2 itemList = (p0_2) this.source;
                ArrayList itemsRef = itemList.a;
                // The map is sized to the item count, an upper bound on the number of distinct
                // keys.
                r.H_2 map = new r.H_2(itemsRef.size());
                ArrayList itemsRef2 = itemList.a;
                int size2 = itemsRef2.size();
                for (int i = 0; i < size2; i++) {
                    U.S_2 item = (U.S_2)itemsRef2.get(i);
                    Object value2 = item;
                    Object key = item.b;
                    int position = item.a;
                    // An item with a non-null b is keyed by a U.Q_2 built from its a and b; an
                    // item with a null b is keyed by its a boxed as an Integer.
                    if (key != null) {
                        Object keyValue = new U.Q_2(position, item.b);

                        key = keyValue;
                    } else {
                        key = Integer.valueOf(position);
                    }
                    // A negative index means the key is absent, and its complement gives the slot
                    // to fill; for example, -4 means insert at slot 3.
                    int index = map.f(key);
                    Object value;
                    boolean needsInsert = index < 0;

                    if (needsInsert) {
                        value = null;
                    } else {
                        value = map.c[index];
                    }

                    // The first item under a key is stored bare, a second turns the entry into an
                    // r.D_2 of capacity 2 holding both, and later items are appended. Three items
                    // under one key therefore end up as a list of all three in list order.
                    if (value != null) {


                        if (value instanceof r.D_2) {
                            r.D_2 arr = (r.D_2)value;
                            arr.a(value2);
                            value2 = arr;
                        } else {
                            Object[] emptyArray = r.M_2.a;
                            r.D_2 arr2 = new r.D_2(2);
                            arr2.a(value);
                            arr2.a(value2);
                            value2 = arr2;

                        }
                    }

                    if (needsInsert) {
                        int insertAt = ~index;

                        map.b[insertAt] = key;
                        map.c[insertAt] = value2;
                    } else {
                        // For an existing key, the slot is overwritten with the bare item or the
                        // grown list.
                        map.c[index] = value2;
                    }
                }

                return new W.a_2(map);
        }
    }
}
