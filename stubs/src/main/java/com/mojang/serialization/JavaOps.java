// Stand-in for DataFixerUpper's JavaOps: values are plain Java objects (Number, Boolean, String, List).
package com.mojang.serialization;

import java.util.Collections;
import java.util.List;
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
	public DataResult<Number> getNumberValue(Object input) {
		return input instanceof Number n ? DataResult.success(n) : DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public DataResult<Boolean> getBooleanValue(Object input) {
		// Numbers fail here, where DataFixerUpper's JavaOps turns them into booleans.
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
	public String toString() {
		return "Java";
	}
}
