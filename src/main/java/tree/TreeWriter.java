package tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nodes.TreeNode;

/**
 * Builds one level of a document tree: {@link #tags} is the stack of open element names, and each
 * element written goes into {@link #content} under its name (a later one replaces an earlier one).
 */
public class TreeWriter {

    public final ArrayList<String> tags = new ArrayList<>();
    public final LinkedHashMap<String, TreeNode> content = new LinkedHashMap<>();

    public void putElement(String key, TreeNode node) {
        content.put(key, node);
    }
}
