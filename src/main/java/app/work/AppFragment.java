package app.work;

import androidx.fragment.app.v_2;

/**
 * Declares no members of its own.
 */
public final class AppFragment extends v_2 {

}
