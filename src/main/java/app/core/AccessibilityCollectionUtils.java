/*
 * Assigns row and column indices in an accessibility collection to one child item.
 * applyCollectionItemInfo goes from the child to the item returned by child1.j(). It keeps the
 * items from i1.m_2.h(ancestor, true, 4) that carry key A, and it counts how many of them have a
 * smaller c.t() than the child. isTightCluster then checks whether those candidates spread more
 * along the e component than along the f component. That answer decides whether the count becomes
 * the column index or the row index written into node.a.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

import V2.H0_2;

public abstract class AccessibilityCollectionUtils {

    /**
     * Returns true for zero or one item. Otherwise it builds one packed offset per consecutive
     * pair, folds them with I0.c_2.i and compares the two components of the result. Items must be
     * i1.m_2 instances or the casts throw.
     */
    public static final boolean isTightCluster(ArrayList bounds) {
        // If there is one or no item it is definitely a tight cluster
        if (bounds.size() < 2) {
            return true;
        }
        List distances;
        if (bounds.size() == 0 || bounds.size() == 1) {
            distances = W3.u_2.J;
        }
        else {
            // Absolute horizontal and vertical offsets between consecutive items
            ArrayList distances2 = new ArrayList();
            i1.m_2 prev = (i1.m_2)bounds.get(0);
            int lastIndex = W3.n_2.e(bounds);
            int i = 0;
            // i is advanced before the read, so each pass pairs item i - 1 (prev) with item i, and
            // the loop stops after the item at lastIndex.
            while (i < lastIndex) {
                i = i + 1;
                i1.m_2 next = (i1.m_2)bounds.get(i);
                // Both offsets are absolute, so direction is lost: an item before its predecessor
                // counts the same as one after it.
                float xDist = Math.abs(I0.c_2.e(prev.e().a()) - I0.c_2.e(next.e().a()));
                float yDist = Math.abs(I0.c_2.f(prev.e().a()) - I0.c_2.f(next.e().a()));
                long packedOffset = H0_2.a(xDist, yDist);
                distances2.add(new I0.c_2(packedOffset));
                prev = next;
            }
            distances = distances2;
        }
        I0.c_2 distance;
        // A single offset is used as is. Longer lists are folded left to right, and each step
        // replaces the accumulator with I0.c_2.i of it and the next offset.
        if (distances.size() == 1) {
            distance = (I0.c_2)W3.m_2.s(distances);
        }
        else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = W3.m_2.s(distances);
            int lastIndex = W3.n_2.e(distances);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    I0.c_2 other = (I0.c_2)distances.get(i);
                    long newLong = I0.c_2.i(((I0.c_2)accumulator).a, other.a);
                    accumulator = new I0.c_2(newLong);
                    if (i == lastIndex) {
                        break;
                    }
                    i = i + 1;
                }
            }
            distance = (I0.c_2)accumulator;
        }
        float avgDistance = I0.c_2.e(distance.a);

        // The summed vertical distance is smaller than the summed horizontal distance
        if (I0.c_2.f(distance.a) < avgDistance) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Leaves node untouched and returns early in these cases: j() is null, the ancestor lacks key
     * e, the ancestor's f value is an i1.b_2 with a negative a or b, the child lacks key A, or no
     * candidate carries key A.
     */
    public static final void applyCollectionItemInfo(O1.i node, i1.m_2 child1) {
        i1.i child1Vars = child1.i();
        i1.s_2 childKey = i1.p_2.g;
        Object childValue = child1Vars.J.get(childKey);

        Object childValueOrNull;
        if (childValue == null) {
            childValueOrNull = null;
        } else {
            childValueOrNull = childValue;
        }
        if (childValueOrNull != null) {
            throw new ClassCastException();
        }

        i1.m_2 ancestorItem = child1.j();
        i1.m_2 ancestorItem2 = ancestorItem;

        if (ancestorItem2 == null) {
            return;
        }
        else {
            i1.i ancestorVars = ancestorItem2.i();
            i1.s_2 ancestorKey = i1.p_2.e;
            Object ancestorValue = ancestorVars.J.get(ancestorKey);

            Object ancestorValueOrNull;
            if (ancestorValue == null) {
                ancestorValueOrNull = null;
            } else {
                ancestorValueOrNull = ancestorValue;
            }
            if (ancestorValueOrNull != null) {
                i1.i ancestorVars2 = ancestorItem2.i();
                i1.s_2 rowInfoKey = i1.p_2.f;
                Object rowInfoValue = ancestorVars2.J.get(rowInfoKey);

                Object rowInfoValueOrNull;
                if (rowInfoValue == null) {
                    rowInfoValueOrNull = null;
                } else {
                    rowInfoValueOrNull = rowInfoValue;
                }
                // A missing f value gives null and passes through. Only a present i1.b_2 with a
                // negative field stops here.
                i1.b_2 rowCollectionInfo = (i1.b_2)rowInfoValueOrNull;
                if (rowCollectionInfo != null && (rowCollectionInfo.a < 0 || rowCollectionInfo.b < 0)) {
                    return;
                }
                else {
                    i1.i childVars = child1.i();
                    i1.s_2 selectedKey = i1.p_2.A;
                    if (childVars.J.containsKey(selectedKey)) {
                        ArrayList candidates = new ArrayList();
                        List itemsInRow = i1.m_2.h(ancestorItem2, true, 4);
                        int itemCount = itemsInRow.size();
                        int itemIndexInRow = 0;
                        // Ties on c.t() are not counted, so equal values share an index. Example:
                        // candidates at 5, 9 and 12 with the child at 9 give itemIndexInRow 1.
                        for (int index = 0; index < itemCount; ++index) {
                            Object element = itemsInRow.get(index);
                            i1.m_2 candidateItem = (i1.m_2)element;
                            i1.i candidateVars = candidateItem.i();
                            i1.s_2 candidateSelectedKey = i1.p_2.A;
                            if (candidateVars.J.containsKey(candidateSelectedKey)) {
                                candidates.add(candidateItem);
                                if (candidateItem.c.t() < child1.c.t()) {
                                    ++itemIndexInRow;
                                }
                            }
                        }

                        if (!candidates.isEmpty()) {
                            boolean isTightCluster = isTightCluster(candidates);
                            // If the items are a tight cluster i.e. they would be in the same row but in different columns
                            int rowIndex;
                            // If the items are spread out i.e. they would be in the same column but in different rows
                            int colIndex;
                            // With index 1 from that example, a tight cluster yields row 0, column
                            // 1, and a spread cluster yields row 1, column 0.
                            if (isTightCluster) {
                                rowIndex = 0;
                                colIndex = itemIndexInRow;
                            }
                            else {
                                rowIndex = itemIndexInRow;
                                colIndex = 0;
                            }
                            int row = rowIndex;
                            i1.i childVars2 = child1.i();
                            i1.s_2 childSelectedKey = i1.p_2.A;
                            Object selectedValue = childVars2.J.get(childSelectedKey);

                            Object selectedValueOrDefault;
                            if (selectedValue == null) {
                                selectedValueOrDefault = Boolean.FALSE;
                            } else {
                                selectedValueOrDefault = selectedValue;
                            }
                            // An absent A value reads as false; a present value that is not a
                            // Boolean makes the cast throw.
                            boolean selected = (Boolean)selectedValueOrDefault;
                            // Each item spans one row and one column and is never a heading; only
                            // the selected flag comes from the child.
                            AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    row,
                                    1,
                                    colIndex,
                                    1,
                                    false,
                                    selected
                            );
                            node.a.setCollectionItemInfo(itemInfo);
                        }
                    }
                }
                return;
            }
            else {
                return;
            }
        }
    }
}
