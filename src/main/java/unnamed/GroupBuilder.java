package unnamed;

import java.util.ArrayList;
import java.util.Collections;

// Kotlin's spread builder: the models of one group, added one by one or as an array.
public final class GroupBuilder {
    public final ArrayList models;

    public GroupBuilder(int size) {
        this.models = new ArrayList(size);
    }

    public final void add(Object model) {
        this.models.add(model);
    }

    public final void addAll(Object[] models) {
        Collections.addAll(this.models, models);
    }
}
