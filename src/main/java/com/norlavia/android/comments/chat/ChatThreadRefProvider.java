/*
 * Supplies the thread reference for initComments, plus a tag; SimpleProvider wraps a fixed
 * reference and joins type and name with an underscore, so type "news" and name "42" give
 * "news_42".
 */
package com.norlavia.android.comments.chat;

public interface ChatThreadRefProvider {

  ChatThreadRef getRef() throws Exception;

  String getTag();

  public static class SimpleProvider implements ChatThreadRefProvider {

    private final ChatThreadRef ref;

    public SimpleProvider(ChatThreadRef ref) {
      this.ref = ref;
    }

    public SimpleProvider(String type, String name) {
      this.ref = new ChatThreadRef(type, name);
    }

    @Override
    public String getTag() {
      return ref.type + "_" + ref.name;
    }

    @Override
    public ChatThreadRef getRef() throws Exception {
      return ref;
    }
  }
}
