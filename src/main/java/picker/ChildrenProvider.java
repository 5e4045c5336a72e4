package picker;

import java.util.List;

/**
 * 获取指定 index 节点下的数据
 *
 */
public interface ChildrenProvider {

    /**
     * Children are looked up by a String index, not a list position.
     */
    List getChildren(String index);

}
