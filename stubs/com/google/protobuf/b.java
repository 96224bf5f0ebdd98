// Stand-in for the protocol-buffer lite runtime's LazyStringArrayList, under its obfuscated name (`a` is the empty list).
package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class b extends AbstractList<String> implements LazyStringList, RandomAccess {
    public static final LazyStringList a = new b(false);

    private final List<Object> list = new ArrayList<Object>();
    private final boolean modifiable;

    public b() {
        this(true);
    }

    public b(List<String> from) {
        this(true);
        list.addAll(from instanceof b ? ((b) from).list : from);
    }

    private b(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        ByteString bytes = (ByteString) o;
        String s = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            list.set(index, s);
        }
        return s;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String s) {
        checkModifiable();
        Object o = list.set(index, s);
        return o instanceof String ? (String) o : ((ByteString) o).toStringUtf8();
    }

    @Override
    public void add(int index, String element) {
        checkModifiable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public String remove(int index) {
        checkModifiable();
        Object o = list.remove(index);
        modCount++;
        return o instanceof String ? (String) o : ((ByteString) o).toStringUtf8();
    }

    @Override
    public void add(ByteString element) {
        checkModifiable();
        list.add(element);
        modCount++;
    }

    @Override
    public ByteString getByteString(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) o);
            list.set(index, b);
            return b;
        }
        return (ByteString) o;
    }

    @Override
    public ByteString a(int index) {
        return getByteString(index);
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
