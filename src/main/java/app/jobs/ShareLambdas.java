/*
 * Builds forty shared y0.a_2 values once, when the class is initialized, and exposes them as
 * static fields. ShareButtonLambda reads lambda37 and lambda38, and ShareContentLambda reads
 * lambda35 and lambda36. Each value pairs an int key with one entry from JobSource or
 * TextBlockComposable, plus false. Because the static block runs only once, every read of a field
 * returns the same instance.
 */
package app.jobs;

// Composable lambda singletons, each keyed by its group hash.
public abstract class ShareLambdas {
    /**
     * No two fields share an int key or an enum entry, so each content object is wrapped exactly
     * once.
     */
    public static final y0.a_2 lambda01;
    public static final y0.a_2 lambda02;
    public static final y0.a_2 lambda03;
    public static final y0.a_2 lambda04;
    public static final y0.a_2 lambda05;
    public static final y0.a_2 lambda06;
    public static final y0.a_2 lambda07;
    public static final y0.a_2 lambda08;
    public static final y0.a_2 lambda09;
    public static final y0.a_2 lambda10;
    public static final y0.a_2 lambda11;
    public static final y0.a_2 lambda12;
    public static final y0.a_2 lambda13;
    public static final y0.a_2 lambda14;
    public static final y0.a_2 lambda15;
    public static final y0.a_2 lambda16;
    public static final y0.a_2 lambda17;
    public static final y0.a_2 lambda18;
    public static final y0.a_2 lambda19;
    public static final y0.a_2 lambda20;
    public static final y0.a_2 lambda21;
    public static final y0.a_2 lambda22;
    public static final y0.a_2 lambda23;
    public static final y0.a_2 lambda24;
    public static final y0.a_2 lambda25;
    public static final y0.a_2 lambda26;
    public static final y0.a_2 lambda27;
    public static final y0.a_2 lambda28;
    public static final y0.a_2 lambda29;
    public static final y0.a_2 lambda30;
    public static final y0.a_2 lambda31;
    public static final y0.a_2 lambda32;
    public static final y0.a_2 lambda33;
    public static final y0.a_2 lambda34;
    public static final y0.a_2 lambda35;
    public static final y0.a_2 lambda36;
    public static final y0.a_2 lambda37;
    public static final y0.a_2 lambda38;
    public static final y0.a_2 lambda39;
    public static final y0.a_2 lambda40;

    static {
        // Static finals can only be assigned here, and no construction reads another field. The
        // field numbers follow assignment order, not enum order: lambda01 takes JobSource.ENTRY_04
        // while lambda10 takes TextBlockComposable.ENTRY_00.
        JobSource lambda01Content = JobSource.ENTRY_04;
        lambda01 = new y0.a_2(1096104766, lambda01Content, false);
        JobSource lambda02Content = JobSource.ENTRY_09;
        lambda02 = new y0.a_2(1785231484, lambda02Content, false);
        // z holds false for every construction from lambda03 on, which is the same third argument
        // that lambda01 and lambda02 pass as a literal.
        boolean z = false;
        // In this block TextBlockComposable ENTRY_00 through ENTRY_24 each appear once, in
        // twenty-five fields; ENTRY_25 and ENTRY_26 go to ShareTabLambdas instead.
        TextBlockComposable lambda03Content = TextBlockComposable.ENTRY_13;
        lambda03 = new y0.a_2(2145121559, lambda03Content, z);
        TextBlockComposable lambda04Content = TextBlockComposable.ENTRY_20;
        lambda04 = new y0.a_2(1209791580, lambda04Content, z);
        TextBlockComposable lambda05Content = TextBlockComposable.ENTRY_22;
        lambda05 = new y0.a_2(478586711, lambda05Content, z);
        // JobSource fills the other fifteen fields, using ENTRY_04 through ENTRY_18 once each.
        JobSource lambda06Content = JobSource.ENTRY_17;
        lambda06 = new y0.a_2(-856777448, lambda06Content, z);
        JobSource lambda07Content = JobSource.ENTRY_18;
        lambda07 = new y0.a_2(-1654202982, lambda07Content, z);
        TextBlockComposable lambda08Content = TextBlockComposable.ENTRY_23;
        lambda08 = new y0.a_2(-2057958561, lambda08Content, z);
        TextBlockComposable lambda09Content = TextBlockComposable.ENTRY_24;
        lambda09 = new y0.a_2(1838295968, lambda09Content, z);
        // lambda10 to lambda17 take TextBlockComposable ENTRY_00 to ENTRY_05 in order, broken by
        // lambda12 and lambda13, which take JobSource ENTRY_05 and ENTRY_06.
        TextBlockComposable lambda10Content = TextBlockComposable.ENTRY_00;
        lambda10 = new y0.a_2(1462250836, lambda10Content, z);
        TextBlockComposable lambda11Content = TextBlockComposable.ENTRY_01;
        lambda11 = new y0.a_2(430789619, lambda11Content, z);
        JobSource lambda12Content = JobSource.ENTRY_05;
        lambda12 = new y0.a_2(-517982491, lambda12Content, z);
        JobSource lambda13Content = JobSource.ENTRY_06;
        lambda13 = new y0.a_2(280170097, lambda13Content, z);
        TextBlockComposable lambda14Content = TextBlockComposable.ENTRY_02;
        lambda14 = new y0.a_2(1986573352, lambda14Content, z);
        TextBlockComposable lambda15Content = TextBlockComposable.ENTRY_03;
        lambda15 = new y0.a_2(1873154964, lambda15Content, z);
        TextBlockComposable lambda16Content = TextBlockComposable.ENTRY_04;
        lambda16 = new y0.a_2(1185583402, lambda16Content, z);
        TextBlockComposable lambda17Content = TextBlockComposable.ENTRY_05;
        lambda17 = new y0.a_2(-406330413, lambda17Content, z);
        JobSource lambda18Content = JobSource.ENTRY_07;
        lambda18 = new y0.a_2(-1433745757, lambda18Content, z);
        JobSource lambda19Content = JobSource.ENTRY_08;
        lambda19 = new y0.a_2(1312486746, lambda19Content, z);
        JobSource lambda20Content = JobSource.ENTRY_10;
        lambda20 = new y0.a_2(-1281018847, lambda20Content, z);
        JobSource lambda21Content = JobSource.ENTRY_11;
        lambda21 = new y0.a_2(-747586675, lambda21Content, z);
        TextBlockComposable lambda22Content = TextBlockComposable.ENTRY_06;
        lambda22 = new y0.a_2(-658857690, lambda22Content, z);
        TextBlockComposable lambda23Content = TextBlockComposable.ENTRY_07;
        lambda23 = new y0.a_2(-86147723, lambda23Content, z);
        TextBlockComposable lambda24Content = TextBlockComposable.ENTRY_08;
        lambda24 = new y0.a_2(987936414, lambda24Content, z);
        JobSource lambda25Content = JobSource.ENTRY_12;
        lambda25 = new y0.a_2(1705769145, lambda25Content, z);
        TextBlockComposable lambda26Content = TextBlockComposable.ENTRY_09;
        lambda26 = new y0.a_2(779659527, lambda26Content, z);
        TextBlockComposable lambda27Content = TextBlockComposable.ENTRY_10;
        lambda27 = new y0.a_2(656677115, lambda27Content, z);
        TextBlockComposable lambda28Content = TextBlockComposable.ENTRY_11;
        lambda28 = new y0.a_2(433669042, lambda28Content, z);
        TextBlockComposable lambda29Content = TextBlockComposable.ENTRY_12;
        lambda29 = new y0.a_2(-985654989, lambda29Content, z);
        TextBlockComposable lambda30Content = TextBlockComposable.ENTRY_14;
        lambda30 = new y0.a_2(1889988276, lambda30Content, z);
        JobSource lambda31Content = JobSource.ENTRY_13;
        lambda31 = new y0.a_2(265351768, lambda31Content, z);
        TextBlockComposable lambda32Content = TextBlockComposable.ENTRY_15;
        lambda32 = new y0.a_2(-820387343, lambda32Content, z);
        TextBlockComposable lambda33Content = TextBlockComposable.ENTRY_16;
        lambda33 = new y0.a_2(977063120, lambda33Content, z);
        TextBlockComposable lambda34Content = TextBlockComposable.ENTRY_17;
        lambda34 = new y0.a_2(1138652338, lambda34Content, z);
        // lambda35 and lambda36 are the contents of the two buttons in case 0 of
        // ShareContentLambda, so changing their entries changes those buttons.
        JobSource lambda35Content = JobSource.ENTRY_14;
        lambda35 = new y0.a_2(-1157816883, lambda35Content, z);
        JobSource lambda36Content = JobSource.ENTRY_15;
        lambda36 = new y0.a_2(-1763192000, lambda36Content, z);
        // lambda37 and lambda38 are the two contents ShareButtonLambda chooses between using its
        // kind field, with kind 0 getting lambda37.
        TextBlockComposable lambda37Content = TextBlockComposable.ENTRY_18;
        lambda37 = new y0.a_2(1495779290, lambda37Content, z);
        TextBlockComposable lambda38Content = TextBlockComposable.ENTRY_19;
        lambda38 = new y0.a_2(925163459, lambda38Content, z);
        JobSource lambda39Content = JobSource.ENTRY_16;
        lambda39 = new y0.a_2(1157150420, lambda39Content, z);
        TextBlockComposable lambda40Content = TextBlockComposable.ENTRY_21;
        lambda40 = new y0.a_2(1100673501, lambda40Content, z);
    }
}
