// Stand-in for Glide's Registry: which loader factory serves a model class and data class.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Map<String, Object> factories = new HashMap<>();

    public <M, D> Registry replace(Class<M> model, Class<D> data, Object factory) {
        factories.put(model.getName() + "->" + data.getName(), factory);
        return this;
    }

    public Object factory(Class<?> model, Class<?> data) {
        return factories.get(model.getName() + "->" + data.getName());
    }
}
