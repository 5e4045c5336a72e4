/*
 * Read access to hierarchical item data: the full list, children of an index, ranges, and
 * parent-index lookups, some limited to a range or a start index, plus checks for empty and loaded
 * state.
 */
package picker;

import java.util.List;

public interface ListDataAdapter {

    /**
     * 获取所有数据
     */
    public List getItems();

    /**
     * 根据前一级，获取数据项
     */
    public List getChildrenAt(int index);

    /**
     * 获取数据项指定范围内的子级数据项
     */
    public List getRange(int start, int count);

    /**
     * 查找数据对象索引对应的父节点数据对象索引
     */
    public int indexOf(Object item);

    /**
     * 查找数据对象从startIndex与parentIndex指定的数据范围内的父节点数据对象索引
     */
    public int indexOfInRange(int startIndex, int parentIndex, Object item);

    /**
     * 查找数据对象从parentStartIndex后的父节点数据对象索引
     */
    public int indexOfFrom(int parentStartIndex, Object item);

    /**
     * 已加载的数据项是否为空
     */
    public boolean isEmpty();

    /**
     * 是否已经加载数据
     */
    public boolean isLoaded();



}
