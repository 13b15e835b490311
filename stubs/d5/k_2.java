// Stand-in for AdMob LoadAdError: the AdError a failed load reports (message in field b).
package d5;

public class k_2 extends a_2 {
}
