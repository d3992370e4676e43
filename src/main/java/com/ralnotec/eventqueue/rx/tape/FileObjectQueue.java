package com.ralnotec.eventqueue.rx.tape;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A queue of objects kept in a file, so queued items survive the process: each item is stored as
 * a length-prefixed record its converter writes.
 */
public class FileObjectQueue<T> {

    /** Writes an item to bytes and reads it back. */
    public interface Converter<T> {
        T from(byte[] bytes) throws IOException;

        byte[] toBytes(T item) throws IOException;
    }

    private final File file;
    private final Converter<T> converter;
    private final List<byte[]> records = new ArrayList<>();

    public FileObjectQueue(File file, Converter<T> converter) throws IOException {
        this.file = file;
        this.converter = converter;
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                while (true) {
                    int length;
                    try {
                        length = in.readInt();
                    } catch (EOFException end) {
                        break;
                    }
                    byte[] record = new byte[length];
                    in.readFully(record);
                    records.add(record);
                }
            }
        }
    }

    public synchronized void add(T item) throws IOException {
        records.add(converter.toBytes(item));
        write();
    }

    /** The first max items, oldest first, left in the queue. */
    public synchronized List<T> peek(int max) throws IOException {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < Math.min(max, records.size()); i++) {
            items.add(converter.from(records.get(i)));
        }
        return items;
    }

    /** Drops the first n items. */
    public synchronized void remove(int n) throws IOException {
        records.subList(0, Math.min(n, records.size())).clear();
        write();
    }

    public synchronized int size() {
        return records.size();
    }

    private void write() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (byte[] record : records) {
            out.writeInt(record.length);
            out.write(record);
        }
        try (FileOutputStream file = new FileOutputStream(this.file)) {
            file.write(bytes.toByteArray());
        }
    }
}
