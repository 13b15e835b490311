// Stand-in for AndroidX ViewPropertyAnimatorCompat: a view's animator, kept per view by ViewHelper.
package view;

public final class ViewAnimator {
}
