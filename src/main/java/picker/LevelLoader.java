/*
 * Loading receives a ChildrenProvider for child lookups by string index.
 */
package picker;

/**
 * 加载数据，结果通过回调返回
 */
public interface LevelLoader {

    void load(ItemsCallback callback, ChildrenProvider provider);

}
