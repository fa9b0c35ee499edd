/*
 * Holds 623 named int values as public static fields and nothing else, so other code reads them by
 * name through the class. The names fall into families by prefix, such as bg_bass, btn_eq or
 * icon_volume. Most families repeat an index from 01 to 18 with a small set of state suffixes per
 * index. The values run from 2131689472 to 2131690094 in steps of one, with no gaps or repeats, in
 * the order the names sort as plain text. Within a family, then, an entry's value follows from the
 * family's first value plus the index times the number of suffixes.
 */
package unnamed;

/**
 * Abstract and with no declared constructor, so it is never created with new; it serves only as a
 * holder for static fields. None of the fields is final, so they are not compile-time constants.
 * Java therefore does not allow them as switch case labels or annotation values, and an assignment
 * to one changes what later readers of that field get. Keeping the one-step, name-ordered
 * numbering intact means any entry added between two names requires renumbering every value after
 * it.
 */
public abstract class DrawableIds {
    /**
     * Three entries per index, in the order default, off, schedule, so an index's default value is
     * 2131689472 plus three times the index minus one. For index 10 this gives 2131689472 + 27 =
     * 2131689499, which matches bg_bass_10_default. Its off and schedule entries follow at +1 and
     * +2.
     */
    public static int bg_bass_01_default = 2131689472;
    public static int bg_bass_01_off = 2131689473;
    public static int bg_bass_01_schedule = 2131689474;
    public static int bg_bass_02_default = 2131689475;
    public static int bg_bass_02_off = 2131689476;
    public static int bg_bass_02_schedule = 2131689477;
    public static int bg_bass_03_default = 2131689478;
    public static int bg_bass_03_off = 2131689479;
    public static int bg_bass_03_schedule = 2131689480;
    public static int bg_bass_04_default = 2131689481;
    public static int bg_bass_04_off = 2131689482;
    public static int bg_bass_04_schedule = 2131689483;
    public static int bg_bass_05_default = 2131689484;
    public static int bg_bass_05_off = 2131689485;
    public static int bg_bass_05_schedule = 2131689486;
    public static int bg_bass_06_default = 2131689487;
    public static int bg_bass_06_off = 2131689488;
    public static int bg_bass_06_schedule = 2131689489;
    public static int bg_bass_07_default = 2131689490;
    public static int bg_bass_07_off = 2131689491;
    public static int bg_bass_07_schedule = 2131689492;
    public static int bg_bass_08_default = 2131689493;
    public static int bg_bass_08_off = 2131689494;
    public static int bg_bass_08_schedule = 2131689495;
    public static int bg_bass_09_default = 2131689496;
    public static int bg_bass_09_off = 2131689497;
    public static int bg_bass_09_schedule = 2131689498;
    public static int bg_bass_10_default = 2131689499;
    public static int bg_bass_10_off = 2131689500;
    public static int bg_bass_10_schedule = 2131689501;
    public static int bg_bass_11_default = 2131689502;
    public static int bg_bass_11_off = 2131689503;
    public static int bg_bass_11_schedule = 2131689504;
    public static int bg_bass_12_default = 2131689505;
    public static int bg_bass_12_off = 2131689506;
    public static int bg_bass_12_schedule = 2131689507;
    public static int bg_bass_13_default = 2131689508;
    public static int bg_bass_13_off = 2131689509;
    public static int bg_bass_13_schedule = 2131689510;
    public static int bg_bass_14_default = 2131689511;
    public static int bg_bass_14_off = 2131689512;
    public static int bg_bass_14_schedule = 2131689513;
    public static int bg_bass_15_default = 2131689514;
    public static int bg_bass_15_off = 2131689515;
    public static int bg_bass_15_schedule = 2131689516;
    public static int bg_bass_16_default = 2131689517;
    public static int bg_bass_16_off = 2131689518;
    public static int bg_bass_16_schedule = 2131689519;
    public static int bg_bass_17_default = 2131689520;
    public static int bg_bass_17_off = 2131689521;
    public static int bg_bass_17_schedule = 2131689522;
    public static int bg_bass_18_default = 2131689523;
    public static int bg_bass_18_off = 2131689524;
    public static int bg_bass_18_schedule = 2131689525;
    /**
     * Each pair puts black one below white, because black sorts first; pause_black is 2131689528
     * and pause_white is 2131689529. The four controls also appear in text order (next, pause,
     * play, previous), not in the order a player shows them.
     */
    public static int bg_bottom_next_song_black = 2131689526;
    public static int bg_bottom_next_song_white = 2131689527;
    public static int bg_bottom_pause_black = 2131689528;
    public static int bg_bottom_pause_white = 2131689529;
    public static int bg_bottom_play_black = 2131689530;
    public static int bg_bottom_play_white = 2131689531;
    public static int bg_bottom_previous_one_black = 2131689532;
    public static int bg_bottom_previous_one_white = 2131689533;
    /**
     * Index 01 uses the suffixes default, schedule and schedule_off, while indexes 02 to 18 use
     * default, off and schedule. So default + 1 is schedule at index 01 but off at every later
     * index, and code that steps from a default value must treat 01 apart.
     */
    public static int bg_eq_01_default = 2131689534;
    public static int bg_eq_01_schedule = 2131689535;
    public static int bg_eq_01_schedule_off = 2131689536;
    /**
     * From here on, three entries per index on the same stride as index 01: default equals
     * 2131689534 plus three times the index minus one. For index 05 this gives 2131689534 + 12 =
     * 2131689546, which matches bg_eq_05_default.
     */
    public static int bg_eq_02_default = 2131689537;
    public static int bg_eq_02_off = 2131689538;
    public static int bg_eq_02_schedule = 2131689539;
    public static int bg_eq_03_default = 2131689540;
    public static int bg_eq_03_off = 2131689541;
    public static int bg_eq_03_schedule = 2131689542;
    public static int bg_eq_04_default = 2131689543;
    public static int bg_eq_04_off = 2131689544;
    public static int bg_eq_04_schedule = 2131689545;
    public static int bg_eq_05_default = 2131689546;
    public static int bg_eq_05_off = 2131689547;
    public static int bg_eq_05_schedule = 2131689548;
    public static int bg_eq_06_default = 2131689549;
    public static int bg_eq_06_off = 2131689550;
    public static int bg_eq_06_schedule = 2131689551;
    public static int bg_eq_07_default = 2131689552;
    public static int bg_eq_07_off = 2131689553;
    public static int bg_eq_07_schedule = 2131689554;
    public static int bg_eq_08_default = 2131689555;
    public static int bg_eq_08_off = 2131689556;
    public static int bg_eq_08_schedule = 2131689557;
    public static int bg_eq_09_default = 2131689558;
    public static int bg_eq_09_off = 2131689559;
    public static int bg_eq_09_schedule = 2131689560;
    public static int bg_eq_10_default = 2131689561;
    public static int bg_eq_10_off = 2131689562;
    public static int bg_eq_10_schedule = 2131689563;
    public static int bg_eq_11_default = 2131689564;
    public static int bg_eq_11_off = 2131689565;
    public static int bg_eq_11_schedule = 2131689566;
    public static int bg_eq_12_default = 2131689567;
    public static int bg_eq_12_off = 2131689568;
    public static int bg_eq_12_schedule = 2131689569;
    public static int bg_eq_13_default = 2131689570;
    public static int bg_eq_13_off = 2131689571;
    public static int bg_eq_13_schedule = 2131689572;
    public static int bg_eq_14_default = 2131689573;
    public static int bg_eq_14_off = 2131689574;
    public static int bg_eq_14_schedule = 2131689575;
    public static int bg_eq_15_default = 2131689576;
    public static int bg_eq_15_off = 2131689577;
    public static int bg_eq_15_schedule = 2131689578;
    public static int bg_eq_16_default = 2131689579;
    public static int bg_eq_16_off = 2131689580;
    public static int bg_eq_16_schedule = 2131689581;
    public static int bg_eq_17_default = 2131689582;
    public static int bg_eq_17_off = 2131689583;
    public static int bg_eq_17_schedule = 2131689584;
    public static int bg_eq_18_default = 2131689585;
    public static int bg_eq_18_off = 2131689586;
    public static int bg_eq_18_schedule = 2131689587;
    /**
     * This entry comes after all the numbered bg_eq entries because the letter m sorts after the
     * digits. That places it between bg_eq_18_schedule (2131689587) and bg_tab_top_01
     * (2131689589).
     */
    public static int bg_eq_measure = 2131689588;
    /**
     * One entry per index, so the value is 2131689589 plus the index minus one. Index 12 gives
     * 2131689600, and index 18 closes the run at 2131689606.
     */
    public static int bg_tab_top_01 = 2131689589;
    public static int bg_tab_top_02 = 2131689590;
    public static int bg_tab_top_03 = 2131689591;
    public static int bg_tab_top_04 = 2131689592;
    public static int bg_tab_top_05 = 2131689593;
    public static int bg_tab_top_06 = 2131689594;
    public static int bg_tab_top_07 = 2131689595;
    public static int bg_tab_top_08 = 2131689596;
    public static int bg_tab_top_09 = 2131689597;
    public static int bg_tab_top_10 = 2131689598;
    public static int bg_tab_top_11 = 2131689599;
    public static int bg_tab_top_12 = 2131689600;
    public static int bg_tab_top_13 = 2131689601;
    public static int bg_tab_top_14 = 2131689602;
    public static int bg_tab_top_15 = 2131689603;
    public static int bg_tab_top_16 = 2131689604;
    public static int bg_tab_top_17 = 2131689605;
    public static int bg_tab_top_18 = 2131689606;
    /**
     * The same three-suffix layout as the bg_bass family (default, off, schedule) on a base of
     * 2131689607. Index 07 default is 2131689607 + 18 = 2131689625. Index 18 schedule, at
     * 2131689660, is the last value before the btn entries.
     */
    public static int bg_volume_01_default = 2131689607;
    public static int bg_volume_01_off = 2131689608;
    public static int bg_volume_01_schedule = 2131689609;
    public static int bg_volume_02_default = 2131689610;
    public static int bg_volume_02_off = 2131689611;
    public static int bg_volume_02_schedule = 2131689612;
    public static int bg_volume_03_default = 2131689613;
    public static int bg_volume_03_off = 2131689614;
    public static int bg_volume_03_schedule = 2131689615;
    public static int bg_volume_04_default = 2131689616;
    public static int bg_volume_04_off = 2131689617;
    public static int bg_volume_04_schedule = 2131689618;
    public static int bg_volume_05_default = 2131689619;
    public static int bg_volume_05_off = 2131689620;
    public static int bg_volume_05_schedule = 2131689621;
    public static int bg_volume_06_default = 2131689622;
    public static int bg_volume_06_off = 2131689623;
    public static int bg_volume_06_schedule = 2131689624;
    public static int bg_volume_07_default = 2131689625;
    public static int bg_volume_07_off = 2131689626;
    public static int bg_volume_07_schedule = 2131689627;
    public static int bg_volume_08_default = 2131689628;
    public static int bg_volume_08_off = 2131689629;
    public static int bg_volume_08_schedule = 2131689630;
    public static int bg_volume_09_default = 2131689631;
    public static int bg_volume_09_off = 2131689632;
    public static int bg_volume_09_schedule = 2131689633;
    public static int bg_volume_10_default = 2131689634;
    public static int bg_volume_10_off = 2131689635;
    public static int bg_volume_10_schedule = 2131689636;
    public static int bg_volume_11_default = 2131689637;
    public static int bg_volume_11_off = 2131689638;
    public static int bg_volume_11_schedule = 2131689639;
    public static int bg_volume_12_default = 2131689640;
    public static int bg_volume_12_off = 2131689641;
    public static int bg_volume_12_schedule = 2131689642;
    public static int bg_volume_13_default = 2131689643;
    public static int bg_volume_13_off = 2131689644;
    public static int bg_volume_13_schedule = 2131689645;
    public static int bg_volume_14_default = 2131689646;
    public static int bg_volume_14_off = 2131689647;
    public static int bg_volume_14_schedule = 2131689648;
    public static int bg_volume_15_default = 2131689649;
    public static int bg_volume_15_off = 2131689650;
    public static int bg_volume_15_schedule = 2131689651;
    public static int bg_volume_16_default = 2131689652;
    public static int bg_volume_16_off = 2131689653;
    public static int bg_volume_16_schedule = 2131689654;
    public static int bg_volume_17_default = 2131689655;
    public static int bg_volume_17_off = 2131689656;
    public static int bg_volume_17_schedule = 2131689657;
    public static int bg_volume_18_default = 2131689658;
    public static int bg_volume_18_off = 2131689659;
    public static int bg_volume_18_schedule = 2131689660;
    /**
     * Four entries per index, in the order bottom, bottom_schedule, top, top_off, starting from
     * 2131689661. Index 09 bottom is 2131689661 + 4 × 8 = 2131689693, and its top_off sits three
     * above at 2131689696.
     */
    public static int btn_bass_01_bottom = 2131689661;
    public static int btn_bass_01_bottom_schedule = 2131689662;
    public static int btn_bass_01_top = 2131689663;
    public static int btn_bass_01_top_off = 2131689664;
    public static int btn_bass_02_bottom = 2131689665;
    public static int btn_bass_02_bottom_schedule = 2131689666;
    public static int btn_bass_02_top = 2131689667;
    public static int btn_bass_02_top_off = 2131689668;
    public static int btn_bass_03_bottom = 2131689669;
    public static int btn_bass_03_bottom_schedule = 2131689670;
    public static int btn_bass_03_top = 2131689671;
    public static int btn_bass_03_top_off = 2131689672;
    public static int btn_bass_04_bottom = 2131689673;
    public static int btn_bass_04_bottom_schedule = 2131689674;
    public static int btn_bass_04_top = 2131689675;
    public static int btn_bass_04_top_off = 2131689676;
    public static int btn_bass_05_bottom = 2131689677;
    public static int btn_bass_05_bottom_schedule = 2131689678;
    public static int btn_bass_05_top = 2131689679;
    public static int btn_bass_05_top_off = 2131689680;
    public static int btn_bass_06_bottom = 2131689681;
    public static int btn_bass_06_bottom_schedule = 2131689682;
    public static int btn_bass_06_top = 2131689683;
    public static int btn_bass_06_top_off = 2131689684;
    public static int btn_bass_07_bottom = 2131689685;
    public static int btn_bass_07_bottom_schedule = 2131689686;
    public static int btn_bass_07_top = 2131689687;
    public static int btn_bass_07_top_off = 2131689688;
    public static int btn_bass_08_bottom = 2131689689;
    public static int btn_bass_08_bottom_schedule = 2131689690;
    public static int btn_bass_08_top = 2131689691;
    public static int btn_bass_08_top_off = 2131689692;
    public static int btn_bass_09_bottom = 2131689693;
    public static int btn_bass_09_bottom_schedule = 2131689694;
    public static int btn_bass_09_top = 2131689695;
    public static int btn_bass_09_top_off = 2131689696;
    public static int btn_bass_10_bottom = 2131689697;
    public static int btn_bass_10_bottom_schedule = 2131689698;
    public static int btn_bass_10_top = 2131689699;
    public static int btn_bass_10_top_off = 2131689700;
    public static int btn_bass_11_bottom = 2131689701;
    public static int btn_bass_11_bottom_schedule = 2131689702;
    public static int btn_bass_11_top = 2131689703;
    public static int btn_bass_11_top_off = 2131689704;
    public static int btn_bass_12_bottom = 2131689705;
    public static int btn_bass_12_bottom_schedule = 2131689706;
    public static int btn_bass_12_top = 2131689707;
    public static int btn_bass_12_top_off = 2131689708;
    public static int btn_bass_13_bottom = 2131689709;
    public static int btn_bass_13_bottom_schedule = 2131689710;
    public static int btn_bass_13_top = 2131689711;
    public static int btn_bass_13_top_off = 2131689712;
    public static int btn_bass_14_bottom = 2131689713;
    public static int btn_bass_14_bottom_schedule = 2131689714;
    public static int btn_bass_14_top = 2131689715;
    public static int btn_bass_14_top_off = 2131689716;
    public static int btn_bass_15_bottom = 2131689717;
    public static int btn_bass_15_bottom_schedule = 2131689718;
    public static int btn_bass_15_top = 2131689719;
    public static int btn_bass_15_top_off = 2131689720;
    public static int btn_bass_16_bottom = 2131689721;
    public static int btn_bass_16_bottom_schedule = 2131689722;
    public static int btn_bass_16_top = 2131689723;
    public static int btn_bass_16_top_off = 2131689724;
    public static int btn_bass_17_bottom = 2131689725;
    public static int btn_bass_17_bottom_schedule = 2131689726;
    public static int btn_bass_17_top = 2131689727;
    public static int btn_bass_17_top_off = 2131689728;
    /**
     * Index 18 has only bottom, bottom_schedule and top. The next value after btn_bass_18_top
     * (2131689731) therefore goes to btn_eq_01_default (2131689732), and the four-step pattern
     * does not carry past this index.
     */
    public static int btn_bass_18_bottom = 2131689729;
    public static int btn_bass_18_bottom_schedule = 2131689730;
    public static int btn_bass_18_top = 2131689731;
    /**
     * Three entries per index, in the order default, off, press, on a base of 2131689732. Index 18
     * press is 2131689732 + 51 + 2 = 2131689785, the last value before the switch entries.
     */
    public static int btn_eq_01_default = 2131689732;
    public static int btn_eq_01_off = 2131689733;
    public static int btn_eq_01_press = 2131689734;
    public static int btn_eq_02_default = 2131689735;
    public static int btn_eq_02_off = 2131689736;
    public static int btn_eq_02_press = 2131689737;
    public static int btn_eq_03_default = 2131689738;
    public static int btn_eq_03_off = 2131689739;
    public static int btn_eq_03_press = 2131689740;
    public static int btn_eq_04_default = 2131689741;
    public static int btn_eq_04_off = 2131689742;
    public static int btn_eq_04_press = 2131689743;
    public static int btn_eq_05_default = 2131689744;
    public static int btn_eq_05_off = 2131689745;
    public static int btn_eq_05_press = 2131689746;
    public static int btn_eq_06_default = 2131689747;
    public static int btn_eq_06_off = 2131689748;
    public static int btn_eq_06_press = 2131689749;
    public static int btn_eq_07_default = 2131689750;
    public static int btn_eq_07_off = 2131689751;
    public static int btn_eq_07_press = 2131689752;
    public static int btn_eq_08_default = 2131689753;
    public static int btn_eq_08_off = 2131689754;
    public static int btn_eq_08_press = 2131689755;
    public static int btn_eq_09_default = 2131689756;
    public static int btn_eq_09_off = 2131689757;
    public static int btn_eq_09_press = 2131689758;
    public static int btn_eq_10_default = 2131689759;
    public static int btn_eq_10_off = 2131689760;
    public static int btn_eq_10_press = 2131689761;
    public static int btn_eq_11_default = 2131689762;
    public static int btn_eq_11_off = 2131689763;
    public static int btn_eq_11_press = 2131689764;
    public static int btn_eq_12_default = 2131689765;
    public static int btn_eq_12_off = 2131689766;
    public static int btn_eq_12_press = 2131689767;
    public static int btn_eq_13_default = 2131689768;
    public static int btn_eq_13_off = 2131689769;
    public static int btn_eq_13_press = 2131689770;
    public static int btn_eq_14_default = 2131689771;
    public static int btn_eq_14_off = 2131689772;
    public static int btn_eq_14_press = 2131689773;
    public static int btn_eq_15_default = 2131689774;
    public static int btn_eq_15_off = 2131689775;
    public static int btn_eq_15_press = 2131689776;
    public static int btn_eq_16_default = 2131689777;
    public static int btn_eq_16_off = 2131689778;
    public static int btn_eq_16_press = 2131689779;
    public static int btn_eq_17_default = 2131689780;
    public static int btn_eq_17_off = 2131689781;
    public static int btn_eq_17_press = 2131689782;
    public static int btn_eq_18_default = 2131689783;
    public static int btn_eq_18_off = 2131689784;
    public static int btn_eq_18_press = 2131689785;
    /**
     * Each index has an off and an on entry, with off first because it sorts before on. off equals
     * 2131689786 plus twice the index minus one, and on is off + 1. Index 10 gives 2131689804 and
     * 2131689805.
     */
    public static int btn_eq_switch01_off = 2131689786;
    public static int btn_eq_switch01_on = 2131689787;
    public static int btn_eq_switch02_off = 2131689788;
    public static int btn_eq_switch02_on = 2131689789;
    public static int btn_eq_switch03_off = 2131689790;
    public static int btn_eq_switch03_on = 2131689791;
    public static int btn_eq_switch04_off = 2131689792;
    public static int btn_eq_switch04_on = 2131689793;
    public static int btn_eq_switch05_off = 2131689794;
    public static int btn_eq_switch05_on = 2131689795;
    public static int btn_eq_switch06_off = 2131689796;
    public static int btn_eq_switch06_on = 2131689797;
    public static int btn_eq_switch07_off = 2131689798;
    public static int btn_eq_switch07_on = 2131689799;
    public static int btn_eq_switch08_off = 2131689800;
    public static int btn_eq_switch08_on = 2131689801;
    public static int btn_eq_switch09_off = 2131689802;
    public static int btn_eq_switch09_on = 2131689803;
    public static int btn_eq_switch10_off = 2131689804;
    public static int btn_eq_switch10_on = 2131689805;
    public static int btn_eq_switch11_off = 2131689806;
    public static int btn_eq_switch11_on = 2131689807;
    public static int btn_eq_switch12_off = 2131689808;
    public static int btn_eq_switch12_on = 2131689809;
    public static int btn_eq_switch13_off = 2131689810;
    public static int btn_eq_switch13_on = 2131689811;
    public static int btn_eq_switch14_off = 2131689812;
    public static int btn_eq_switch14_on = 2131689813;
    public static int btn_eq_switch15_off = 2131689814;
    public static int btn_eq_switch15_on = 2131689815;
    public static int btn_eq_switch16_off = 2131689816;
    public static int btn_eq_switch16_on = 2131689817;
    public static int btn_eq_switch17_off = 2131689818;
    public static int btn_eq_switch17_on = 2131689819;
    public static int btn_eq_switch18_off = 2131689820;
    public static int btn_eq_switch18_on = 2131689821;
    /**
     * Four plain consecutive entries, 01 to 04, from 2131689822 to 2131689825.
     */
    public static int btn_notification01 = 2131689822;
    public static int btn_notification02 = 2131689823;
    public static int btn_notification03 = 2131689824;
    public static int btn_notification04 = 2131689825;
    /**
     * An off/on pair per index, with off at 2131689826 plus twice the index minus one. Index 18
     * ends with on at 2131689861.
     */
    public static int btn_tab_bar_save01_off = 2131689826;
    public static int btn_tab_bar_save01_on = 2131689827;
    public static int btn_tab_bar_save02_off = 2131689828;
    public static int btn_tab_bar_save02_on = 2131689829;
    public static int btn_tab_bar_save03_off = 2131689830;
    public static int btn_tab_bar_save03_on = 2131689831;
    public static int btn_tab_bar_save04_off = 2131689832;
    public static int btn_tab_bar_save04_on = 2131689833;
    public static int btn_tab_bar_save05_off = 2131689834;
    public static int btn_tab_bar_save05_on = 2131689835;
    public static int btn_tab_bar_save06_off = 2131689836;
    public static int btn_tab_bar_save06_on = 2131689837;
    public static int btn_tab_bar_save07_off = 2131689838;
    public static int btn_tab_bar_save07_on = 2131689839;
    public static int btn_tab_bar_save08_off = 2131689840;
    public static int btn_tab_bar_save08_on = 2131689841;
    public static int btn_tab_bar_save09_off = 2131689842;
    public static int btn_tab_bar_save09_on = 2131689843;
    public static int btn_tab_bar_save10_off = 2131689844;
    public static int btn_tab_bar_save10_on = 2131689845;
    public static int btn_tab_bar_save11_off = 2131689846;
    public static int btn_tab_bar_save11_on = 2131689847;
    public static int btn_tab_bar_save12_off = 2131689848;
    public static int btn_tab_bar_save12_on = 2131689849;
    public static int btn_tab_bar_save13_off = 2131689850;
    public static int btn_tab_bar_save13_on = 2131689851;
    public static int btn_tab_bar_save14_off = 2131689852;
    public static int btn_tab_bar_save14_on = 2131689853;
    public static int btn_tab_bar_save15_off = 2131689854;
    public static int btn_tab_bar_save15_on = 2131689855;
    public static int btn_tab_bar_save16_off = 2131689856;
    public static int btn_tab_bar_save16_on = 2131689857;
    public static int btn_tab_bar_save17_off = 2131689858;
    public static int btn_tab_bar_save17_on = 2131689859;
    public static int btn_tab_bar_save18_off = 2131689860;
    public static int btn_tab_bar_save18_on = 2131689861;
    /**
     * One black/white pair, with black first.
     */
    public static int btn_top_more_black = 2131689862;
    public static int btn_top_more_white = 2131689863;
    /**
     * Laid out in off/on pairs like the btn_eq_switch entries, on a base of 2131689864. Index 05
     * off is 2131689864 + 8 = 2131689872, and index 18 on is 2131689899.
     */
    public static int btn_top_switch01_off = 2131689864;
    public static int btn_top_switch01_on = 2131689865;
    public static int btn_top_switch02_off = 2131689866;
    public static int btn_top_switch02_on = 2131689867;
    public static int btn_top_switch03_off = 2131689868;
    public static int btn_top_switch03_on = 2131689869;
    public static int btn_top_switch04_off = 2131689870;
    public static int btn_top_switch04_on = 2131689871;
    public static int btn_top_switch05_off = 2131689872;
    public static int btn_top_switch05_on = 2131689873;
    public static int btn_top_switch06_off = 2131689874;
    public static int btn_top_switch06_on = 2131689875;
    public static int btn_top_switch07_off = 2131689876;
    public static int btn_top_switch07_on = 2131689877;
    public static int btn_top_switch08_off = 2131689878;
    public static int btn_top_switch08_on = 2131689879;
    public static int btn_top_switch09_off = 2131689880;
    public static int btn_top_switch09_on = 2131689881;
    public static int btn_top_switch10_off = 2131689882;
    public static int btn_top_switch10_on = 2131689883;
    public static int btn_top_switch11_off = 2131689884;
    public static int btn_top_switch11_on = 2131689885;
    public static int btn_top_switch12_off = 2131689886;
    public static int btn_top_switch12_on = 2131689887;
    public static int btn_top_switch13_off = 2131689888;
    public static int btn_top_switch13_on = 2131689889;
    public static int btn_top_switch14_off = 2131689890;
    public static int btn_top_switch14_on = 2131689891;
    public static int btn_top_switch15_off = 2131689892;
    public static int btn_top_switch15_on = 2131689893;
    public static int btn_top_switch16_off = 2131689894;
    public static int btn_top_switch16_on = 2131689895;
    public static int btn_top_switch17_off = 2131689896;
    public static int btn_top_switch17_on = 2131689897;
    public static int btn_top_switch18_off = 2131689898;
    public static int btn_top_switch18_on = 2131689899;
    /**
     * Three entries per index, in the order default, off, press, on a base of 2131689900. Index 13
     * default is 2131689900 + 36 = 2131689936, and index 18 press closes the run at 2131689953.
     */
    public static int btn_volume_01_default = 2131689900;
    public static int btn_volume_01_off = 2131689901;
    public static int btn_volume_01_press = 2131689902;
    public static int btn_volume_02_default = 2131689903;
    public static int btn_volume_02_off = 2131689904;
    public static int btn_volume_02_press = 2131689905;
    public static int btn_volume_03_default = 2131689906;
    public static int btn_volume_03_off = 2131689907;
    public static int btn_volume_03_press = 2131689908;
    public static int btn_volume_04_default = 2131689909;
    public static int btn_volume_04_off = 2131689910;
    public static int btn_volume_04_press = 2131689911;
    public static int btn_volume_05_default = 2131689912;
    public static int btn_volume_05_off = 2131689913;
    public static int btn_volume_05_press = 2131689914;
    public static int btn_volume_06_default = 2131689915;
    public static int btn_volume_06_off = 2131689916;
    public static int btn_volume_06_press = 2131689917;
    public static int btn_volume_07_default = 2131689918;
    public static int btn_volume_07_off = 2131689919;
    public static int btn_volume_07_press = 2131689920;
    public static int btn_volume_08_default = 2131689921;
    public static int btn_volume_08_off = 2131689922;
    public static int btn_volume_08_press = 2131689923;
    public static int btn_volume_09_default = 2131689924;
    public static int btn_volume_09_off = 2131689925;
    public static int btn_volume_09_press = 2131689926;
    public static int btn_volume_10_default = 2131689927;
    public static int btn_volume_10_off = 2131689928;
    public static int btn_volume_10_press = 2131689929;
    public static int btn_volume_11_default = 2131689930;
    public static int btn_volume_11_off = 2131689931;
    public static int btn_volume_11_press = 2131689932;
    public static int btn_volume_12_default = 2131689933;
    public static int btn_volume_12_off = 2131689934;
    public static int btn_volume_12_press = 2131689935;
    public static int btn_volume_13_default = 2131689936;
    public static int btn_volume_13_off = 2131689937;
    public static int btn_volume_13_press = 2131689938;
    public static int btn_volume_14_default = 2131689939;
    public static int btn_volume_14_off = 2131689940;
    public static int btn_volume_14_press = 2131689941;
    public static int btn_volume_15_default = 2131689942;
    public static int btn_volume_15_off = 2131689943;
    public static int btn_volume_15_press = 2131689944;
    public static int btn_volume_16_default = 2131689945;
    public static int btn_volume_16_off = 2131689946;
    public static int btn_volume_16_press = 2131689947;
    public static int btn_volume_17_default = 2131689948;
    public static int btn_volume_17_off = 2131689949;
    public static int btn_volume_17_press = 2131689950;
    public static int btn_volume_18_default = 2131689951;
    public static int btn_volume_18_off = 2131689952;
    public static int btn_volume_18_press = 2131689953;
    /**
     * The numbers in these names sort as text, not as numbers, so icon10 through icon25 come
     * before icon7, icon8 and icon9. home_icon7_classical (2131689969) follows home_icon25_gather
     * (2131689968) directly. The numbering also goes straight from 15 to 17, so the numeric part
     * of a name is not an offset into these values.
     */
    public static int home_icon10_folk = 2131689954;
    public static int home_icon11_heavy_metal = 2131689955;
    public static int home_icon12_hip_hop = 2131689956;
    public static int home_icon13_jazz = 2131689957;
    public static int home_icon14_pop = 2131689958;
    public static int home_icon15_rock = 2131689959;
    public static int home_icon17_normal = 2131689960;
    public static int home_icon18_on_site = 2131689961;
    public static int home_icon19_club = 2131689962;
    public static int home_icon20_bass = 2131689963;
    public static int home_icon21_treble = 2131689964;
    public static int home_icon22_strong = 2131689965;
    public static int home_icon23_gentle = 2131689966;
    public static int home_icon24_blues = 2131689967;
    public static int home_icon25_gather = 2131689968;
    public static int home_icon7_classical = 2131689969;
    public static int home_icon8_dance = 2131689970;
    public static int home_icon9_flat = 2131689971;
    /**
     * Three ic_ entries come before every icon_ entry because the underscore sorts before the
     * letter o. The shorter ic_launcher also sorts ahead of names that start with it.
     */
    public static int ic_launcher = 2131689972;
    public static int ic_launcher_foreground = 2131689973;
    public static int ic_launcher_round = 2131689974;
    public static int ic_revolving_lamp_arrow = 2131689975;
    /**
     * The only icon_10eq names are a black/white pair numbered 11.
     */
    public static int icon_10eq_black11 = 2131689976;
    public static int icon_10eq_white11 = 2131689977;
    /**
     * Thirteen black entries (the bare name, then 01 to 10, then 12) are followed by thirteen
     * white entries with the same suffixes. Each white value is therefore its black partner + 13.
     * For example, icon_menu_black05 is 2131689983 and icon_menu_white05 is 2131689996.
     */
    public static int icon_menu_black = 2131689978;
    public static int icon_menu_black01 = 2131689979;
    public static int icon_menu_black02 = 2131689980;
    public static int icon_menu_black03 = 2131689981;
    public static int icon_menu_black04 = 2131689982;
    public static int icon_menu_black05 = 2131689983;
    public static int icon_menu_black06 = 2131689984;
    public static int icon_menu_black07 = 2131689985;
    public static int icon_menu_black08 = 2131689986;
    public static int icon_menu_black09 = 2131689987;
    public static int icon_menu_black10 = 2131689988;
    public static int icon_menu_black12 = 2131689989;
    public static int icon_menu_white = 2131689990;
    public static int icon_menu_white01 = 2131689991;
    public static int icon_menu_white02 = 2131689992;
    public static int icon_menu_white03 = 2131689993;
    public static int icon_menu_white04 = 2131689994;
    public static int icon_menu_white05 = 2131689995;
    public static int icon_menu_white06 = 2131689996;
    public static int icon_menu_white07 = 2131689997;
    public static int icon_menu_white08 = 2131689998;
    public static int icon_menu_white09 = 2131689999;
    public static int icon_menu_white10 = 2131690000;
    public static int icon_menu_white12 = 2131690001;
    /**
     * Two black entries come before two white entries, so each white value is its black partner +
     * 2.
     */
    public static int icon_preset_black01 = 2131690002;
    public static int icon_preset_black02 = 2131690003;
    public static int icon_preset_white01 = 2131690004;
    public static int icon_preset_white02 = 2131690005;
    /**
     * Four entries per index, in the order off_01, off_02, on_01, on_02, starting from 2131690006.
     * Index 14 on_01 is 2131690006 + 52 + 2 = 2131690060, and index 18 on_02 is 2131690077.
     */
    public static int icon_volume_01_off_01 = 2131690006;
    public static int icon_volume_01_off_02 = 2131690007;
    public static int icon_volume_01_on_01 = 2131690008;
    public static int icon_volume_01_on_02 = 2131690009;
    public static int icon_volume_02_off_01 = 2131690010;
    public static int icon_volume_02_off_02 = 2131690011;
    public static int icon_volume_02_on_01 = 2131690012;
    public static int icon_volume_02_on_02 = 2131690013;
    public static int icon_volume_03_off_01 = 2131690014;
    public static int icon_volume_03_off_02 = 2131690015;
    public static int icon_volume_03_on_01 = 2131690016;
    public static int icon_volume_03_on_02 = 2131690017;
    public static int icon_volume_04_off_01 = 2131690018;
    public static int icon_volume_04_off_02 = 2131690019;
    public static int icon_volume_04_on_01 = 2131690020;
    public static int icon_volume_04_on_02 = 2131690021;
    public static int icon_volume_05_off_01 = 2131690022;
    public static int icon_volume_05_off_02 = 2131690023;
    public static int icon_volume_05_on_01 = 2131690024;
    public static int icon_volume_05_on_02 = 2131690025;
    public static int icon_volume_06_off_01 = 2131690026;
    public static int icon_volume_06_off_02 = 2131690027;
    public static int icon_volume_06_on_01 = 2131690028;
    public static int icon_volume_06_on_02 = 2131690029;
    public static int icon_volume_07_off_01 = 2131690030;
    public static int icon_volume_07_off_02 = 2131690031;
    public static int icon_volume_07_on_01 = 2131690032;
    public static int icon_volume_07_on_02 = 2131690033;
    public static int icon_volume_08_off_01 = 2131690034;
    public static int icon_volume_08_off_02 = 2131690035;
    public static int icon_volume_08_on_01 = 2131690036;
    public static int icon_volume_08_on_02 = 2131690037;
    public static int icon_volume_09_off_01 = 2131690038;
    public static int icon_volume_09_off_02 = 2131690039;
    public static int icon_volume_09_on_01 = 2131690040;
    public static int icon_volume_09_on_02 = 2131690041;
    public static int icon_volume_10_off_01 = 2131690042;
    public static int icon_volume_10_off_02 = 2131690043;
    public static int icon_volume_10_on_01 = 2131690044;
    public static int icon_volume_10_on_02 = 2131690045;
    public static int icon_volume_11_off_01 = 2131690046;
    public static int icon_volume_11_off_02 = 2131690047;
    public static int icon_volume_11_on_01 = 2131690048;
    public static int icon_volume_11_on_02 = 2131690049;
    public static int icon_volume_12_off_01 = 2131690050;
    public static int icon_volume_12_off_02 = 2131690051;
    public static int icon_volume_12_on_01 = 2131690052;
    public static int icon_volume_12_on_02 = 2131690053;
    public static int icon_volume_13_off_01 = 2131690054;
    public static int icon_volume_13_off_02 = 2131690055;
    public static int icon_volume_13_on_01 = 2131690056;
    public static int icon_volume_13_on_02 = 2131690057;
    public static int icon_volume_14_off_01 = 2131690058;
    public static int icon_volume_14_off_02 = 2131690059;
    public static int icon_volume_14_on_01 = 2131690060;
    public static int icon_volume_14_on_02 = 2131690061;
    public static int icon_volume_15_off_01 = 2131690062;
    public static int icon_volume_15_off_02 = 2131690063;
    public static int icon_volume_15_on_01 = 2131690064;
    public static int icon_volume_15_on_02 = 2131690065;
    public static int icon_volume_16_off_01 = 2131690066;
    public static int icon_volume_16_off_02 = 2131690067;
    public static int icon_volume_16_on_01 = 2131690068;
    public static int icon_volume_16_on_02 = 2131690069;
    public static int icon_volume_17_off_01 = 2131690070;
    public static int icon_volume_17_off_02 = 2131690071;
    public static int icon_volume_17_on_01 = 2131690072;
    public static int icon_volume_17_on_02 = 2131690073;
    public static int icon_volume_18_off_01 = 2131690074;
    public static int icon_volume_18_off_02 = 2131690075;
    public static int icon_volume_18_on_01 = 2131690076;
    public static int icon_volume_18_on_02 = 2131690077;
    /**
     * Two pairs ordered by text: bright before dark and left before right.
     */
    public static int img_spectrum_00_bright = 2131690078;
    public static int img_spectrum_00_dark = 2131690079;
    public static int img_wire_left = 2131690080;
    public static int img_wire_right = 2131690081;
    /**
     * The base name comes first and the _on variant one above it, at 2131690082 and 2131690083.
     */
    public static int notification_bar_icon_close_exit = 2131690082;
    public static int notification_bar_icon_close_exit_on = 2131690083;
    /**
     * allowed_close1 sorts before allowed_open1, and both come before bg and hand, giving four
     * consecutive values.
     */
    public static int pop_up_allowed_close1 = 2131690084;
    public static int pop_up_allowed_open1 = 2131690085;
    public static int pop_up_bg = 2131690086;
    public static int pop_up_hand = 2131690087;
    /**
     * Each numbered name comes before its _text and _text2 variants, so widget2 is 2131690089 with
     * its two variants right after it. widget3_text2, at 2131690094, is the highest value in the
     * class.
     */
    public static int widget1 = 2131690088;
    public static int widget2 = 2131690089;
    public static int widget2_text = 2131690090;
    public static int widget2_text2 = 2131690091;
    public static int widget3 = 2131690092;
    public static int widget3_text = 2131690093;
    public static int widget3_text2 = 2131690094;
}
