package app.jobs;

import app.geometry.B1_2;

/**
 * Button labels and small list items, chosen by kind (a merged composable lambda like
 * TrainingPanelContent). Kind 19 is the About list's title item and 20 its trailing spacer; every
 * other kind draws its label text. The labels are taken from where each entry is used.
 */
public final class JobSource implements j4.f_2 {
    public static final JobSource ENTRY_04 = new JobSource(4);
    public static final JobSource ENTRY_05 = new JobSource(5);
    public static final JobSource ENTRY_06 = new JobSource(6);
    public static final JobSource ENTRY_07 = new JobSource(7);
    public static final JobSource ENTRY_08 = new JobSource(8);
    public static final JobSource ENTRY_09 = new JobSource(9);
    public static final JobSource ENTRY_10 = new JobSource(10);
    public static final JobSource ENTRY_11 = new JobSource(11);
    public static final JobSource ENTRY_12 = new JobSource(12);
    public static final JobSource ENTRY_13 = new JobSource(13);
    public static final JobSource ENTRY_14 = new JobSource(14);
    public static final JobSource ENTRY_15 = new JobSource(15);
    public static final JobSource ENTRY_16 = new JobSource(16);
    public static final JobSource ENTRY_17 = new JobSource(17);
    public static final JobSource ENTRY_18 = new JobSource(18);

    private static final String[] LABELS = {
            "安装更新", "关闭", "下载更新", "确定", "保存", "重试", "开始训练", "分享", "清理缓存", "取消",
            "返回位姿结果", "重试", "系统分享", "训练中", "清除显示区域", "保存显示区域", "重置视角", "删除", "取消", "关于"};

    public final int kind;

    public JobSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else if (this.kind == 20) {
            b0.c_2.a(androidx.compose.foundation.layout.c_2.c(C0.l_2.a, 24), composer);
        } else {
            B1_2.b(LABELS[this.kind], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V3.o_2.a;
    }
}
