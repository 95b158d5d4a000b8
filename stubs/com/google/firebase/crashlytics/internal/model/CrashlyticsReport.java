package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics's CrashlyticsReport (library not served): the report model's
 * charset and the parts of an event's execution that the app's report JSON parser
 * (app.model.json.DependencyProvider kinds 0, 1 and 2) builds: threads with their frames, and
 * binary images.
 */
public abstract class CrashlyticsReport {

    /** The charset of the report JSON and of the binary images' uuid bytes. */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** A crash session. */
    public abstract static class Session {

        /** An event of a session. */
        public abstract static class Event {

            /** The application part of an event. */
            public abstract static class Application {

                /** What the application was executing when the event happened. */
                public abstract static class Execution {

                    /** One thread: its name, its importance and its stack frames. */
                    public static final class Thread {
                        public final String name;
                        public final int importance;
                        public final List<Frame> frames;

                        public Thread(String name, int importance, List<Frame> frames) {
                            this.name = name;
                            this.importance = importance;
                            this.frames = frames;
                        }

                        /** One stack frame: program counter, symbol, file, offset and importance. */
                        public static final class Frame {
                            public final long pc;
                            public final String symbol;
                            public final String file;
                            public final long offset;
                            public final int importance;

                            public Frame(long pc, String symbol, String file, long offset, int importance) {
                                this.pc = pc;
                                this.symbol = symbol;
                                this.file = file;
                                this.offset = offset;
                                this.importance = importance;
                            }
                        }
                    }

                    /** A binary image loaded in the process: its address range, name and uuid. */
                    public static final class BinaryImage {
                        public final long baseAddress;
                        public final long size;
                        public final String name;
                        public final String uuid;

                        public BinaryImage(long baseAddress, long size, String name, String uuid) {
                            this.baseAddress = baseAddress;
                            this.size = size;
                            this.name = name;
                            this.uuid = uuid;
                        }
                    }
                }
            }
        }
    }
}
