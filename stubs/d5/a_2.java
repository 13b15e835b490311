// Stand-in for AdMob AdError: carries the error message in field b (no stand-in ad fails).
package d5;

public class a_2 {
    public String b;
}
