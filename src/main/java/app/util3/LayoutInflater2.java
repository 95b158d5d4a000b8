/*
 * Groups static helpers with an abstract base type. The file helpers create directories, move
 * files, read streams and close resources, and raise checked I/O exceptions through sneakyThrow
 * without declaring them. The chat helpers wrap strings in Message objects and hand them to a
 * ChatController, either by editing its lists directly or through its postMessage/postMessages
 * methods. The path parser splits a path string at command letters, and getFloats and copyFloats
 * turn each segment's numbers into a float array. Subclasses must supply the abstract view and
 * value accessors at the end.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import chat.ChatController;

import com.facebook.common.file.FileUtils;

import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration;

import dispatch.ComposedHandler;

import java.util.Map;

import androidx.core.graphics.PathDataNodes;
import androidx.core.graphics.PathParser;

import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.chatbot.serialization.Message;
import ru.mibevia.pdd.chatbot.data.model.MessageType;

import app.ui2.n0_2;

import ru.mibevia.pdd.android.app.papers.PapersActivity;

import app.screen.ScreenUtils;

import xq.j;

/**
 * Abstract: subclasses implement the seven abstract accessors, inherit a no-op a(View), and get
 * null label and description unless they override them.
 */
public abstract class LayoutInflater2 implements n0_2 {

    /**
     * 创建启动 [PapersActivity] 的 Intent
     */
    public static Intent createPapersIntent(final Context context) {
        j.e(context, "context");
        // Explicit Intent naming the activity class; ScreenUtils adds its start-time extra before
        // the Intent is returned.
        final Intent intent = new Intent(context, PapersActivity.class);
        return ScreenUtils.putStartTimeExtra(intent);
    }

    /**
     * Zips two strings together by interleaving their characters.
     *
     * @param firstString The first string to interleave.
     * @param secondString The second string to interleave.
     * @return The interleaved string.
     * @throws IllegalArgumentException If the strings have invalid lengths for interleaving.
     *     The length difference between the two strings should be either 0 or 1.
     */
    public static String interleave(final String firstString, final String secondString) {
        // 确保字符串 1 和字符串 2 的长度满足交错的有效性。
        // The length difference between the two strings should be either 0 or 1.
        final int lengthDifference = (firstString.length() - secondString.length());
        // The first string must be the same length as the second or one character longer. Lengths
        // 3 and 2 pass with difference 1, but lengths 2 and 3 give -1 and throw.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // 使用 StringBuilder 创建交错的新字符串
        // 总长度是两个字符串长度的总和。
        final int totalLength = firstString.length() + secondString.length();
        // Capacity is the final length, so the builder never has to grow.
        final StringBuilder interleavedString = new StringBuilder(totalLength);
        // Takes characters alternately, starting with the first string. "abc" and "de" give a, d,
        // b, e, c = "adbec"; on the last pass only 'c' is appended because the second string has
        // no index 2.
        for (int i = 0; i < firstString.length(); i++) {
            interleavedString.append(firstString.charAt(i));  // 追加第一个字符串的字符
            // 仅当字符串 2 的长度大于 i 时才追加字符串 2 的字符
            if (secondString.length() > i) {
                interleavedString.append(secondString.charAt(i));
            }
        }
        final String result = interleavedString.toString();
        return result;
    }

    /**
     * Makes sure the path exists as a directory. An existing regular file at that path is deleted
     * and replaced. Failures throw FileUtils exceptions that are checked but not declared.
     */
    public static void ensureDirectory(final File dirToCreate) {
        final boolean dirToCreateExists = dirToCreate.exists();
        if (dirToCreateExists) {
            final boolean dirToCreateIsDirectory = dirToCreate.isDirectory();
            if (dirToCreateIsDirectory) {
                return;
            }
            // 文件不是目录但它存在，删除它
            final boolean fileDeleted = dirToCreate.delete();
            if (!fileDeleted) {
                final File finalDirToCreate = dirToCreate;
                final FileUtils.CreateDirectoryException exception =
                        new FileUtils.CreateDirectoryException(finalDirToCreate.getAbsolutePath());
                exception.initCause(new FileUtils.FileDeleteException(dirToCreate.getAbsolutePath()));
                // The throw keeps the compiler's flow analysis happy; sneakyThrow itself throws,
                // so its return value is never used.
                throw sneakyThrow(exception);
            }
        }
        // 还要再次检查目录是否存在，以防有人创建了它
        // Also check again to see if the directory exists in case someone
        // created it since the first check.
        boolean mkdirsSuccess = dirToCreate.mkdirs();
        if (!mkdirsSuccess && !dirToCreate.isDirectory()) {
            // Directory creation failed if directory doesn't exist.  Note that
            // if dir was created after the first check but before the
            // call to mkdirs(), mkdirs() would have failed, but
            // dir.isDirectory() will now return true.
            final File finalDirToCreate1 = dirToCreate;
            throw sneakyThrow(new FileUtils.CreateDirectoryException(finalDirToCreate1.getAbsolutePath()));
        }
    }

    /**
     * Read bytes from InputStream
     *
     * @return bytes that could be read from the stream
     */
    public static final byte[] readBytes(final InputStream inputStream) throws IOException {
        // Read chunk size; it is also the minimum initial capacity of the output buffer.
        int bufferSize = 8192;
        // available() is only an estimate of bytes readable without blocking; here it just
        // pre-sizes the buffer when larger than 8192.
        int availableBytes = inputStream.available();
        int bytesToRead = Math.max(bufferSize, availableBytes);
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(bytesToRead);

        byte[] byteArray = new byte[bufferSize];
        // read returns -1 at end of stream, which ends the loop; a read of 0 bytes appends nothing
        // and loops again. The stream is left open for the caller to close.
        int bytesRead = inputStream.read(byteArray);

        while (bytesRead >= 0) {
            byteOutputStream.write(byteArray, 0, bytesRead);

            bytesRead = inputStream.read(byteArray);
        }

        byte[] resultBytes = byteOutputStream.toByteArray();
        return resultBytes;
    }

    public static void moveFile(final File sourceFile, final File destinationFile) {
        // 重命名文件；失败时抛出附带原因的 RenameException
        Objects.requireNonNull(sourceFile);
        // Clears the destination first so the rename does not meet an existing file. The result is
        // ignored; if deletion failed, the exists() check below reports it.
        destinationFile.delete();
        final boolean renamed = sourceFile.renameTo(destinationFile);
        if (!renamed) {
            IOException originalException = null;
            // Picks the cause of the failure. If the destination is still present, the cause is
            // FileDeleteException. If the source's parent exists but the source does not, it is
            // FileNotFoundException. If the parent is missing, it is ParentDirNotFoundException.
            // If parent and source both exist, the cause stays null.
            if (destinationFile.exists()) {
                originalException = new FileUtils.FileDeleteException(destinationFile.getAbsolutePath());
            } else if (sourceFile.getParentFile().exists()) {
                if (!sourceFile.exists()) {
                    originalException = new FileNotFoundException(sourceFile.getAbsolutePath());
                }
            } else {
                originalException = new FileUtils.ParentDirNotFoundException(sourceFile.getAbsolutePath());
            }
            final FileUtils.RenameException renameException = new FileUtils.RenameException(
                    "Unknown error renaming " + sourceFile.getAbsolutePath() + " to " + destinationFile.getAbsolutePath());
            renameException.initCause(originalException);
            throw sneakyThrow(renameException);
        }
    }

    /**
     * 向列表和历史记录中添加消息并发出更改信号。
     * 此方法会在 1000 毫秒后投递一个延迟任务。
     *
     * @param text - 要添加的消息
     */
    public static void addMessage(final ChatController chatController,
                                  final String text) {
        final Message message = createMessage(text, MessageWidgetConfiguration.DEFAULT);
        // The same Message instance goes into both the controller's list and the history items,
        // and then notifyChanged tells the history's observers.
        chatController.messages.add(message);
        chatController.chatHistory.items.add(message);
        chatController.chatHistory.notifyChanged();
        // Each call schedules the controller's typing-indicator runnable again.
        chatController.handler.postDelayed(chatController.typingIndicatorRunnable, 1000L);
    }

    /**
     * 将消息添加到列表和历史记录中并发出更改信号。
     * 此方法会在 1000 毫秒后投递一个延迟任务。
     *
     * @param messages - 要添加的消息
     */
    public static final void addMessages(final ChatController chatController,
                                         final String... messages) {
        // Builds all Message objects first so both collections get the same instances in the same
        // order. With zero arguments, empty lists are added, but notifyChanged and the delayed
        // post still happen.
        final ArrayList<Message> messagesList = new ArrayList<>(messages.length);

        for (final String text : messages) {
            final Message message = createMessage(text, MessageWidgetConfiguration.DEFAULT);
            messagesList.add(message);
        }

        chatController.messages.addAll(messagesList);
        chatController.chatHistory.items.addAll(messagesList);
        chatController.chatHistory.notifyChanged();
        chatController.handler.postDelayed(chatController.typingIndicatorRunnable, 1000L);
    }

    /**
     * 创建一条发件人为机器人的消息
     *
     * @param configuration 创建消息的配置
     * @return 已创建的消息
     */
    public static final Message createMessage(final String str,
                                               final MessageWidgetConfiguration configuration) {
        j.e(str, "<this>");
        j.e(configuration, "configuration");

        // The sender is always BOT here; user messages are built directly in sendUserMessage(s).
        MessageType SENDER_BOT = MessageType.BOT;
        String MESSAGE = str;
        MessageWidgetConfiguration configuration1 = configuration;


        return new Message(SENDER_BOT, MESSAGE, configuration1);
    }

    /** 用给定的 LayoutInflater 和父视图创建 ComposedHandler */
    public static final ComposedHandler createViewHolder(final LayoutInflater layoutInflater, final ViewGroup parent) {
        j.e(layoutInflater, "layoutInflater");

        LayoutInflater layoutInflater1 = layoutInflater;
        // The view type is fixed at 0; only the inflater is checked, and parent is passed through
        // as given.
        int type = 0;
        ViewGroup parent1 = parent;

        ComposedHandler handler = new ComposedHandler(layoutInflater1, type, parent1);


        return handler;
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                android.util.Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    // /////// ---------------- 扩展功能 -------------------- /////////////////////////////
    public static void sendMessage(ChatController chatController,
                                   final String text,
                                   final int flags) {
        MessageWidgetConfiguration configuration;
        final boolean saveMessage;

        MessageWidgetConfiguration REVIEW_LINK_BUTTON = MessageWidgetConfiguration.REVIEW_LINK_BUTTON;
        {
            // Bit 0x2 set means the message is not saved. Bit 0x4 set picks DEFAULT; otherwise the
            // review-link button layout is used. For example, flags 0 gives a saved message with
            // the button, and flags 6 gives an unsaved DEFAULT message. Other bits are ignored.
            saveMessage = (flags & 0x2) == 0;
            if ((0x4 & flags) != 0) {
                configuration = MessageWidgetConfiguration.DEFAULT;
            } else {
                configuration = REVIEW_LINK_BUTTON;
            }
        }

        final Message message2 = createMessage(text, configuration);
        chatController.postMessage(message2, saveMessage);
    }

    /**
     * 将机器人的消息发送到聊天中
     *
     * @param messages - 要发送到聊天中的消息
     */
    public static final void sendMessages(final ChatController chatController,
                                          final String[] messages,
                                          final boolean saveMessage)
        {
            j.e(messages, "messages");

            final ArrayList<Message> messagesList = new ArrayList<>(messages.length);

            for (final String message : messages) {
                final Message messageObject = createMessage(message, MessageWidgetConfiguration.DEFAULT);
                messagesList.add(messageObject);
            }

            // All messages go to the controller in one call, sharing a single save flag and the
            // DEFAULT configuration.
            chatController.postMessages(messagesList, saveMessage);
    }

    /**
     * 将消息从用户发送到聊天中
     *
     * @param message - 要发送的消息
     */
    public static void sendUserMessage(final ChatController chatController,
                                       final String message)
    {
        j.e(chatController, "<this>");
        j.e(message, "message");


        // Built directly with sender USER, because createMessage always marks messages as BOT.
        final Message messageObject = new Message(MessageType.USER, message, MessageWidgetConfiguration.DEFAULT);
        // User messages are posted with saving off.
        chatController.postMessage(messageObject, false);
    }

    /**
     * 将用户的消息发送到聊天中
     *
     * @param messageStrings - 要发送到聊天中的消息
     */
    public static final void sendUserMessages(final ChatController chatController,
                                              final String... messageStrings)
    {
        final ArrayList<Message> messageObjects = new ArrayList<>(messageStrings.length);

        for (final String messageString : messageStrings) {
            j.e(messageString, "<this>");
            final Message messageObject = new Message(MessageType.USER, messageString, MessageWidgetConfiguration.DEFAULT);
            messageObjects.add(messageObject);
        }

        // Like sendUserMessage, the batch is posted with saving off.
        chatController.postMessages(messageObjects, false);
    }


    public static void checkBounds(int startIndex, int endIndex, int size) {
        // Range checks run before the order check, so (5, 3, 2) fails with IndexOutOfBounds, while
        // (3, 1, 10) fails with IllegalArgumentException. Equal start and end is allowed as an
        // empty range.
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
        }
    }

    public static void checkFromToBounds(int fromIndex, int toIndex, int size) {
        // Same rules and order of checks as checkBounds, with from/to wording in the messages.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }


    public static final BufferedDiskCache selectImageResult
            (ImageRequest imageRequest,
             BufferedDiskCache smallDescriptor,
             BufferedDiskCache defaultDescriptor,
             Map postProcessor)
    {
        BufferedDiskCache result;
        // 根据请求的类型选择对应的结果
        j.e(imageRequest, "imageRequest");
        // A SMALL cache choice returns the small cache and DEFAULT returns the default one; any
        // other choice yields null.
        if (imageRequest.getCacheChoice() == ImageRequest.CacheChoice.SMALL) {
            result = smallDescriptor;
        } else if (imageRequest.getCacheChoice() == ImageRequest.CacheChoice.DEFAULT) {
            result = defaultDescriptor;
        } else {
            result = null;
        }
        return result;
    }

    public static ClassLoader getClassLoaderOrDefault(ClassLoader classLoader) {
        // Fallback order: the given loader, then the current thread's context loader, then the
        // system loader.
        if (classLoader == null) {
            Thread currentThread = Thread.currentThread();
            if (currentThread != null) {
                ClassLoader contextClassLoader = currentThread.getContextClassLoader();
                if (contextClassLoader != null) {
                    return contextClassLoader;
                }
            }
            return ClassLoader.getSystemClassLoader();
        }
        return classLoader;
    }

    public static float[] copyFloats(float[] org, int end) {
        // A negative length throws IllegalArgumentException. Otherwise the result has exactly end
        // elements: it is truncated when org is longer and zero-padded when it is shorter. For
        // example, org [a,b,c] with end 5 gives [a,b,c,0,0], and with end 2 gives [a,b].
        if (end >= 0) {
            float[] result = new float[end];
            int copyFromEnd = Math.min(end, org.length);
            if (copyFromEnd < 0 ? false : true) {
                System.arraycopy(org, 0, result, 0, copyFromEnd);
                return result;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        throw new IllegalArgumentException();
    }


    /**
     * Parses path data strings. Throws a RuntimeException if a number in the string cannot be parsed.
     *
     * @param pathData The string representing a path, the same as "d" string in svg file.
     * @return the array of path nodes. Each node is a command with its parameters.
     */
    public static PathParser.PathDataNode[] parsePathData(String pathData) {

        // start marks the current segment's command letter; end begins one past it, so that letter
        // is not taken as the next split point.
        int start = 0;
        int end = 1;

        ArrayList<PathParser.PathDataNode> list = new ArrayList<>();
        while (end < pathData.length()) {
            // Moves end to the next command letter, or to the string length if there is none.
            end = findSplitterPos(pathData, end);

            // The segment runs from its command letter up to, but not including, the next one. A
            // segment that is only whitespace is skipped.
            String segmentStr = pathData.substring(start, end).trim();
            if (!segmentStr.isEmpty()) {
                float[] segDefaultParams = new float[0];
                // 'z' and 'Z' commands take no parameters
                if (segmentStr.charAt(0) != 'z' && segmentStr.charAt(0) != 'Z') {
                    try {
                        // A number that fails to parse is rethrown as a RuntimeException naming
                        // the segment.
                        segDefaultParams = getFloats(segmentStr);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("error in parsing \"" + segmentStr + "\"", e);
                    }
                }
                PathParser.PathDataNode segment = PathDataNodes.create(segmentStr.charAt(0), segDefaultParams);
                list.add(segment);
            }
            start = end;
            end++;
        }
        // Handles a final one-character command such as a closing 'z'. Trace "M1,2L3,4z": the
        // segments are "M1,2" and "L3,4", and the loop ends with start 8 and end 9, so 'z' is
        // added here with no parameters.
        if ((end - start) == 1 && start < pathData.length()) {
            PathParser.PathDataNode segment = PathDataNodes.create(pathData.charAt(start), new float[0]);
            list.add(segment);
        }

        return list.toArray(new PathParser.PathDataNode[0]);
    }

    private static int findSplitterPos(String pathData, int end) {
        boolean invalidChar;
        do {
            invalidChar = false;
            while (end < pathData.length()) {
                char currentChar = pathData.charAt(end);
                // Each product is at most zero exactly when the character lies between the two
                // letters inclusive, so this tests for an ASCII letter.
                boolean isLetterAtoZ = (currentChar - 'A') * (currentChar - 'Z') <= 0
                        || (currentChar - 'a') * (currentChar - 'z') <= 0;
                // 'e' and 'E' are passed over because they mark exponents inside numbers such as
                // 1e-3. Every other letter ends the segment.
                if (isLetterAtoZ && currentChar != 'e' && currentChar != 'E') {
                    break;
                }
                ++end;
            }
            if (end < pathData.length()) {
                char currentChar = pathData.charAt(end);
                invalidChar = currentChar == 'E' || currentChar == 'e';
            }
        } while (invalidChar);

        return end;
    }

    private static float[] getFloats(String str) {
        char prevCmd = str.charAt(0);
        if (prevCmd != 'z' && prevCmd != 'Z') {
            int count = 0;

            // The string length is an upper bound on how many numbers it can hold; copyFloats
            // trims the array to count at the end.
            float[] results = new float[str.length()];
            // Index 0 is the command letter, so the scan starts at 1.
            int nextStartPosition = 1;

            while (nextStartPosition < str.length()) {
                boolean isExponential = false;
                boolean dotSeen = false;
                boolean endOfNumber = false;
                // Set when a '-' or a second '.' ends a number. That character then starts the
                // next number, so the scan resumes on it instead of skipping it.
                int endWithNegOrDot = 0;
                int currentIndex;

                for (currentIndex = nextStartPosition; currentIndex < str.length(); currentIndex++) {
                    char currentChar = str.charAt(currentIndex);

                    switch (currentChar) {
                        case ' ':
                        case ',':
                            // A space or comma ends the number and is skipped.
                            isExponential = false;
                            endOfNumber = true;
                            break;
                        case '-':
                            // a minus sign starts a new number unless it follows an exponent marker
                            if (currentIndex != nextStartPosition && !isExponential) {
                                endWithNegOrDot = 1;
                                endOfNumber = true;
                            }
                            isExponential = false;
                            break;
                        case '.':
                            // a second dot starts a new number
                            if (!dotSeen) {
                                dotSeen = true;
                            } else {
                                endWithNegOrDot = 1;
                                endOfNumber = true;
                            }
                            isExponential = false;
                            break;
                        case 'E':
                        case 'e':
                            isExponential = true;
                            break;
                        default:
                            isExponential = false;
                            break;
                    }

                    if (endOfNumber) {
                        break;
                    }
                }

                int endPosition = currentIndex;
                if (nextStartPosition < endPosition) {
                    // Separators in a row, as in "1,,2", give an empty span that is skipped.
                    // Float.parseFloat throws NumberFormatException on malformed text.
                    results[count++] = Float.parseFloat(str.substring(nextStartPosition, endPosition));
                }

                if (endWithNegOrDot != 0) {
                    nextStartPosition = endPosition;
                } else {
                    nextStartPosition = endPosition + 1;
                }
            }

            return copyFloats(results, count);
        } else {
            return new float[0];
        }
    }

    /**
     * Copies each node of the given array into a new array.
     */
    public static PathParser.PathDataNode[] deepCopyPathData(PathParser.PathDataNode[] source) {
        // The new array has the same length, and each node is copied through PathDataNodes.copy.
        PathParser.PathDataNode[] copyData = new PathParser.PathDataNode[source.length];
        for (int i = 0; i < source.length; i++) {
            copyData[i] = PathDataNodes.copy(source[i]);
        }
        return copyData;
    }

    public static final Bundle getRequiredBundle(Bundle source, String key) {
        // getBundle returns null both when the key is absent and when the stored value is not a
        // Bundle; both cases throw here.
        Bundle bundle = source.getBundle(key);
        if (bundle == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return bundle;
    }

    @Override
    public void a(View view) {}

    public String getLabel() {
        // Defaults to no label; subclasses override it to supply one.
        return null;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Subclasses supply the view lookups, animator, sizing and value access; none of the static
     * helpers here call these.
     */
    public abstract ViewPropertyAnimator createAnimator(View view, int value);

    public abstract View findView(int id);

    public abstract boolean hasView();

    public abstract void setValue(Object target, float value);

    public abstract int getSize(View view, ViewGroup.MarginLayoutParams params);

    public abstract float getValue(Object target);

    public abstract int getDirection();

    // 在不声明受检异常的情况下重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original Throwable is thrown unchanged even
        // when it is checked. T is inferred as RuntimeException at call sites, so no throws clause
        // is needed, and the method never returns normally.
        throw (T) thrown;
    }

}
