/*
 * Fits a 2D projection frame to a set of samples. buildProjection takes the first list, or the
 * second when the first is empty, and measures the spread of the samples along each axis in
 * PoseAxis.AXES. It keeps the two widest axes, ordered by DistanceComparator. It then passes their
 * value ranges, with the given width, height and a fixed 0.08f, to PosePreviewFrame.
 */
package app.jobs;

import V2.E6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProjectionFitter {
    public static PosePreviewFrame buildProjection(final ArrayList list, final ArrayList list2, final float n, final float n2) {
        List<PosePreviewSample> source;
        if (!list.isEmpty()) {
            source = list;
        }
        else {
            source = list2;
        }
        List<PosePreviewSample> samples;
        // When both lists are empty, samples holds one origin sample, so each range below is taken
        // over at least one value.
        if (source.isEmpty()) {
            samples = E6.b(new PosePreviewSample(0.0, 0.0, 0.0));
        }
        else {
            samples = source;
        }
        final Iterable iterable = PoseAxis.AXES;
        final ArrayList list3 = new ArrayList(W3.o_2.k(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final PoseAxis obj = (PoseAxis)iterator.next();
            final ArrayList list4 = new ArrayList(W3.o_2.k(samples, 10));
            final Iterator iterator2 = samples.iterator();
            while (iterator2.hasNext()) {
                list4.add(((PosePreviewSample)iterator2.next()).valueOn(obj));
            }
            final Double max = W3.m_2.C(list4);
            double n3 = 0.0;
            double n4;
            if (max != null) {
                n4 = max;
            }
            else {
                n4 = 0.0;
            }
            final Double min = W3.m_2.D(list4);
            if (min != null) {
                n3 = min;
            }
            // Each entry pairs an axis with its spread, max minus min. For samples (0,0,0) and
            // (2,1,5), the axes read as x, y and z get spreads 2, 1 and 5.
            list3.add(new V3.g_2(obj, n4 - n3));
        }
        // The two axes with the widest spread become the projection plane.
        final List sortedWith = W3.m_2.I(list3, new DistanceComparator());
        // DistanceComparator sorts by spread in descending order, so with spreads 2, 1 and 5 the
        // first axis is the one read as z and the second the one read as x. AXES must hold at
        // least two axes for get(1).
        final PoseAxis obj2 = (PoseAxis)((V3.g_2)sortedWith.get(0)).J;
        final PoseAxis obj3 = (PoseAxis)((V3.g_2)sortedWith.get(1)).J;
        final ArrayList list6 = new ArrayList(W3.o_2.k(samples, 10));
        for (final PosePreviewSample posePreviewSample : samples) {
            list6.add(posePreviewSample.valueOn(obj2));
        }
        final ArrayList list7 = new ArrayList(W3.o_2.k(samples, 10));
        for (final PosePreviewSample posePreviewSample2 : samples) {
            list7.add(posePreviewSample2.valueOn(obj3));
        }
        final Double min2 = W3.m_2.D(list6);
        double n5;
        if (min2 != null) {
            n5 = min2;
        }
        else {
            n5 = -1.0;
        }
        final Double max2 = W3.m_2.C(list6);
        double n6;
        if (max2 != null) {
            n6 = max2;
        }
        else {
            n6 = 1.0;
        }
        final Double min3 = W3.m_2.D(list7);
        double n7;
        if (min3 != null) {
            n7 = min3;
        }
        else {
            n7 = -1.0;
        }
        final Double max3 = W3.m_2.C(list7);
        double n8;
        if (max3 != null) {
            n8 = max3;
        }
        else {
            n8 = 1.0;
        }
        return new PosePreviewFrame(obj2, obj3, n5, n6, n7, n8, n, n2, 0.08f);
    }
}
