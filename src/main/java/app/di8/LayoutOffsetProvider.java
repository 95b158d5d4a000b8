/*
 * Receiver lambda for an OffsetInfoBuilder: invoke takes the builder and records ordered pairs of
 * the held widget factories, each with an integer offset. Most pairs use defaultOffset; two chain
 * links use 0, and one extra pair uses extraOffset. The pairs form a fan out of start, a fan into
 * target, links through a hub and a four-point chain. Only Unit is returned, so the result lives
 * in the builder.
 */
package app.di8;

import app.offsets.OffsetInfoBuilder;
import ui.widget.WidgetFactory;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import xq.Intrinsics;

public final class LayoutOffsetProvider implements Function1 {
    public final WidgetFactory startPoint;
    public final WidgetFactory endPoint;
    public final int defaultOffset;
    public final WidgetFactory thirdPoint;
    public final WidgetFactory fourthPoint;
    public final WidgetFactory fifthPoint;
    public final WidgetFactory targetPoint;
    public final WidgetFactory sixthPoint;
    public final WidgetFactory seventhPoint;
    public final WidgetFactory hubPoint;
    public final WidgetFactory chainStart;
    public final WidgetFactory chainSecond;
    public final WidgetFactory chainThird;
    public final WidgetFactory chainEnd;
    public final WidgetFactory extraStart;
    public final WidgetFactory extraEnd;
    public final int extraOffset;

    public LayoutOffsetProvider(WidgetFactory startPoint, WidgetFactory endPoint, int defaultOffset, WidgetFactory thirdPoint, WidgetFactory fourthPoint, WidgetFactory fifthPoint, WidgetFactory targetPoint, WidgetFactory sixthPoint, WidgetFactory seventhPoint, WidgetFactory hubPoint, WidgetFactory chainStart, WidgetFactory chainSecond, WidgetFactory chainThird, WidgetFactory chainEnd, WidgetFactory extraStart, WidgetFactory extraEnd, int extraOffset) {
        super();
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.defaultOffset = defaultOffset;
        this.thirdPoint = thirdPoint;
        this.fourthPoint = fourthPoint;
        this.fifthPoint = fifthPoint;
        this.targetPoint = targetPoint;
        this.sixthPoint = sixthPoint;
        this.seventhPoint = seventhPoint;
        this.hubPoint = hubPoint;
        this.chainStart = chainStart;
        this.chainSecond = chainSecond;
        this.chainThird = chainThird;
        this.chainEnd = chainEnd;
        this.extraStart = extraStart;
        this.extraEnd = extraEnd;
        this.extraOffset = extraOffset;
    }

    @Override
    public final Object invoke(Object object) {
        OffsetInfoBuilder builder = (OffsetInfoBuilder)object;
        Intrinsics.e(builder, "$this$OffsetInfo");
        WidgetFactory start = this.startPoint;
        WidgetFactory end = this.endPoint;
        // Start is the source of four pairs at defaultOffset: to end, third, fourth and fifth.
        Pair pair = new Pair(start, end);
        int offset = this.defaultOffset;
        builder.add(pair, offset);
        WidgetFactory third = this.thirdPoint;
        builder.add(new Pair(start, third), offset);
        WidgetFactory fourth = this.fourthPoint;
        builder.add(new Pair(start, fourth), offset);
        WidgetFactory fifth = this.fifthPoint;
        builder.add(new Pair(start, fifth), offset);
        WidgetFactory target = this.targetPoint;
        // Six pairs end at target, coming from end, third, fourth, fifth, sixth and seventh; sixth
        // and seventh appear only here.
        builder.add(new Pair(end, target), offset);
        builder.add(new Pair(third, target), offset);
        builder.add(new Pair(fourth, target), offset);
        builder.add(new Pair(fifth, target), offset);
        builder.add(new Pair(this.sixthPoint, target), offset);
        builder.add(new Pair(this.seventhPoint, target), offset);
        WidgetFactory hub = this.hubPoint;
        // The hub sits between start and the rest: start to hub, then hub to end, third, fourth,
        // fifth and target, six pairs in all.
        builder.add(new Pair(start, hub), offset);
        builder.add(new Pair(hub, end), offset);
        builder.add(new Pair(hub, third), offset);
        builder.add(new Pair(hub, fourth), offset);
        builder.add(new Pair(hub, fifth), offset);
        builder.add(new Pair(hub, target), offset);
        WidgetFactory second = this.chainSecond;
        // Only the chain's first link takes defaultOffset; with defaultOffset 16 the links from
        // chainStart to chainEnd read 16, 0, 0.
        builder.add(new Pair(this.chainStart, second), offset);
        WidgetFactory chainThird = this.chainThird;
        builder.add(new Pair(second, chainThird), 0);
        builder.add(new Pair(chainThird, this.chainEnd), 0);
        // This is the only pair that uses extraOffset.
        builder.add(new Pair(this.extraStart, this.extraEnd), this.extraOffset);
        return Unit.INSTANCE;
    }
}
