/*
 * Holds one record as a flat set of private fields, each filled by the positional constructor and
 * read or replaced through a get/set pair with no checks or derived values. id and tim are long,
 * float1 is the only float, med, bem and text3 to text6 are strings, and every other field is an
 * int. The constructor takes its arguments in the same order as the fields are declared. Most
 * accessors are named after their field, except that getint1 to getint3 reach counter1 to counter3
 * and gets3 to gets6 reach text3 to text6.
 */
package com.example.lorlelia.diabetesmg.manager;

/**
 * Every Java class already extends Object, so the explicit clause adds no behaviour.
 */
public class NEWITEM extends Object{

    /**
     * Declared long although the constructor accepts an int, so only setId can store an id outside
     * the int range.
     */
    private long id;
    private int staerke;
    private int dauer;
    private int art;
    private int ort;
    private int erbrechen;
    private int sehen;
    private int llscheu;
    private int nrschmerzen;
    private int hour;
    private int min;
    private int year;
    private int month;
    private int day;
    /**
     * Unlike the separate hour, min, year, month and day ints, this is a long and is stored
     * exactly as passed.
     */
    private long tim;
    private int nm;
    private String med;
    private int me;
    private String bem;
    private int item5;
    private int item6;
    private int item7;
    private int item8;
    private int item9;
    private int item10;
    private int item11;
    private int item12;
    private int counter1;
    private int counter2;
    private int counter3;
    /**
     * The only float field; getfloat1 and setfloat1 keep its name, unlike the counter accessors.
     */
    private float float1;
    private int level2;
    private int level3;
    private int spinner5;
    private int spinner6;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    /**
     * All arguments are positional and most share the type int, so swapping two of them still
     * compiles and silently lands values in the wrong fields; callers must follow the declaration
     * order exactly.
     */
    public NEWITEM(      int id,
                         int staerke,
                         int dauer,
                         int art,
                         int ort,
                         int erbrechen,
                         int sehen,
                         int llscheu,
                         int nrschmerzen,
                         int hour,
                         int min,
                         int year,
                         int month,
                         int day,
                         long tim,
                         int nm,
                         String med,
                         int me,
                         String bem,
                         int item5,
                         int item6,
                         int item7,
                         int item8,
                         int item9,
                         int item10,
                         int item11,
                         int item12,
                         int counter1,
                         int counter2,
                         int counter3,
                         float float1,
                         int level2,
                         int level3,
                         int spinner5,
                         int spinner6,
                         String text3,
                         String text4,
                         String text5,
                         String text6){

        // Runs Object's constructor, which the compiler would insert anyway.
        super();
        // The int argument widens to long here without loss.
        this.id = id;
        this.staerke = staerke;
        this.dauer = dauer;
        this.art = art;
        this.ort = ort;
        this.erbrechen = erbrechen;
        this.sehen = sehen;
        this.llscheu = llscheu;
        this.nrschmerzen = nrschmerzen;
        this.hour = hour;
        this.min = min;
        this.year = year;
        this.month = month;
        this.day = day;
        this.tim = tim;
        this.nm = nm;
        this.med = med;
        this.me = me;
        this.bem = bem;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.item10 = item10;
        this.item11 = item11;
        this.item12 = item12;
        this.counter1 = counter1;
        this.counter2 = counter2;
        this.counter3 = counter3;
        this.float1 = float1;
        this.level2 = level2;
        this.level3 = level3;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;

    }

    /**
     * Returns the long field, so callers storing it in an int must narrow it themselves.
     */
    public long getId() {
        return id;
    }

    /**
     * Takes a long, unlike the constructor, so this is the only way to set an id beyond the int
     * range.
     */
    public void setId(long id) {
        this.id = id;
    }

    public int getstaerke() {
        return staerke;
    }

    public void setstaerke(int staerke) {
        this.staerke = staerke;
    }

    public int getdauer() {
        return dauer;
    }

    public void setdauer(int dauer) {
        this.dauer = dauer;
    }

    public int getart() {
        return art;
    }

    public void setart(int art) {
        this.art = art;
    }

    public int getort() {
        return ort;
    }

    public void setort(int ort) {
        this.ort = ort;
    }

    public int geterbrechen() {
        return erbrechen;
    }

    public void seterbrechen(int erbrechen) {
        this.erbrechen = erbrechen;
    }

    public int getsehen() {
        return sehen;
    }

    public void setsehen(int sehen) {
        this.sehen = sehen;
    }

    public int getllscheu() {
        return llscheu;
    }

    public void setllscheu(int llscheu) {
        this.llscheu = llscheu;
    }

    public int getnrschmerzen() {
        return nrschmerzen;
    }

    public void setnrschmerzen(int nrschmerzen) {
        this.nrschmerzen = nrschmerzen;
    }

    public int gethour() {
        return hour;
    }

    public void sethour(int hour) {
        this.hour = hour;
    }

    public int getmin() {
        return min;
    }

    public void setmin(int min) {
        this.min = min;
    }

    public int getyear() {
        return year;
    }

    public void setyear(int year) {
        this.year = year;
    }

    public int getmonth() {
        return month;
    }

    public void setmonth(int month) {
        this.month = month;
    }

    public int getday() {
        return day;
    }

    public void setday(int day) {
        this.day = day;
    }

    public long gettim() {
        return tim;
    }

    public void settim(long tim) {
        this.tim = tim;
    }

    public int getnm() {
        return nm;
    }

    public void setnm(int nm) {
        this.nm = nm;
    }

    public int getme() {
        return me;
    }

    public void setme(int me) {
        this.me = me;
    }

    /**
     * Returns the stored reference, so a null given to the constructor or setmed comes back as
     * null.
     */
    public String getmed() {
        return med;
    }

    public void setmed(String med) {

        this.med = med;
    }

    public String getbem() {
        return bem;
    }

    public void setbem(String bem) {
        this.bem = bem;
    }


    public int getitem5() {
        return item5;
    }

    public void setitem5(int item5) {
        this.item5 = item5;
    }

    public int getitem6() {
        return item6;
    }

    public void setitem6(int item6) {
        this.item6 = item6;
    }

    public int getitem7() {
        return item7;
    }

    public void setitem7(int item7) {
        this.item7 = item7;
    }

    public int getitem8() {
        return item8;
    }

    public void setitem8(int item8) {
        this.item8 = item8;
    }

    public int getitem9() {
        return item9;
    }

    public void setitem9(int item9) {
        this.item9 = item9;
    }

    public int getitem10() {
        return item10;
    }

    public void setitem10(int item10) {
        this.item10 = item10;
    }

    public int getitem11() {
        return item11;
    }

    public void setitem11(int item11) {
        this.item11 = item11;
    }

    public int getitem12() {
        return item12;
    }

    public void setitem12(int item12) {
        this.item12 = item12;
    }

    /**
     * Named int1 but reads counter1; getint2 and getint3 follow the same mapping to counter2 and
     * counter3.
     */
    public int getint1() {
        return counter1;
    }

    public void setint1(int counter1) {
        this.counter1 = counter1;
    }

    public int getint2() {
        return counter2;
    }

    /**
     * Writes counter2, despite the int2 name.
     */
    public void setint2(int counter2) {
        this.counter2 = counter2;
    }

    public int getint3() {
        return counter3;
    }

    public void setint3(int counter3) {
        this.counter3 = counter3;
    }

    public float getfloat1() {
        return float1;
    }

    public void setfloat1(float float1) {
        this.float1 = float1;
    }

    public int getlevel2() {
        return level2;
    }

    public void setlevel2(int level2) {
        this.level2 = level2;
    }

    public int getlevel3() {
        return level3;
    }

    public void setlevel3(int level3) {
        this.level3 = level3;
    }

    public int getspinner5() {
        return spinner5;
    }

    public void setspinner5(int spinner5) {
        this.spinner5 = spinner5;
    }

    public int getspinner6() {
        return spinner6;
    }

    public void setspinner6(int spinner6) {
        this.spinner6 = spinner6;
    }

    /**
     * Reads text3; the s3 to s6 accessors map to text3 to text6 in order.
     */
    public String gets3() {
        return text3;
    }

    public void sets3(String text3) {

        this.text3 = text3;
    }

    public String gets4() {
        return text4;
    }

    public void sets4(String text4) {

        this.text4 = text4;
    }

    public String gets5() {
        return text5;
    }

    public void sets5(String text5) {

        this.text5 = text5;
    }

    public String gets6() {
        return text6;
    }

    /**
     * Replaces text6 with no check, so null is stored as given.
     */
    public void sets6(String text6) {

        this.text6 = text6;
    }

}
