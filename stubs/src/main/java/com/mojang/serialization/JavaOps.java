// Stand-in for DataFixerUpper's JavaOps: values are plain Java objects (Number, Boolean, String, List, Map).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class JavaOps implements DynamicOps<Object> {
	public static final JavaOps INSTANCE = new JavaOps();

	private JavaOps() {
	}

	@Override
	public Object empty() {
		return Collections.emptyMap();
	}

	@Override
	public Object createNumeric(Number value) {
		return value;
	}

	@Override
	public Object createBoolean(boolean value) {
		return value;
	}

	@Override
	public Object createString(String value) {
		return value;
	}

	@Override
	public Object createList(Stream<Object> input) {
		return Collections.unmodifiableList(input.collect(Collectors.toList()));
	}

	@Override
	public Object createMap(Stream<Pair<Object, Object>> map) {
		Map<Object, Object> result = new LinkedHashMap<>();
		map.forEach(p -> result.put(p.getFirst(), p.getSecond()));
		return Collections.unmodifiableMap(result);
	}

	@Override
	public DataResult<Number> getNumberValue(Object input) {
		return input instanceof Number n ? DataResult.success(n) : DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public DataResult<Boolean> getBooleanValue(Object input) {
		return input instanceof Boolean b ? DataResult.success(b) : DataResult.error(() -> "Not a boolean: " + input);
	}

	@Override
	public DataResult<String> getStringValue(Object input) {
		return input instanceof String s ? DataResult.success(s) : DataResult.error(() -> "Not a string: " + input);
	}

	@Override
	public DataResult<Stream<Object>> getStream(Object input) {
		return input instanceof List<?> list ? DataResult.success(list.stream().map(o -> (Object) o))
				: DataResult.error(() -> "Not a list: " + input);
	}

	@Override
	public DataResult<Stream<Pair<Object, Object>>> getMapValues(Object input) {
		return input instanceof Map<?, ?> map
				? DataResult.success(map.entrySet().stream().map(e -> Pair.of((Object) e.getKey(), (Object) e.getValue())))
				: DataResult.error(() -> "Not a map: " + input);
	}

	@Override
	public String toString() {
		return "Java";
	}
}
