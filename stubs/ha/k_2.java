// Stand-in for Realtime Database QuerySpec: a path (field a) with its query params.
package ha;

import java.util.Objects;

public final class k_2 {
    public final ca.i_2 a;
    private final QueryParams params;

    public k_2(ca.i_2 path, QueryParams params) {
        this.a = path;
        this.params = params;
    }

    // defaultQueryAtPath
    public static k_2 a(ca.i_2 path) {
        return new k_2(path, QueryParams.DEFAULT);
    }

    // isDefault
    public boolean b() {
        return params.isDefault();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(a) && ((k_2) other).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
