/*
 * Pairs a Jackson deserializer and serializer so a Joda DateTimeZone travels as its id string
 * rather than as an object; the deserializer reads a value the serializer wrote back into the same
 * zone.
 */
package valvoria.utils.serializationutils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTimeZone;

/**
 * Jackson (de)serializers that carry a Joda {@link DateTimeZone} as its id string, e.g. "Asia/Colombo".
 */
public interface DateTimeZoneSerializationUtils {

	class DateTimeZoneFromStringDeserializer extends JsonDeserializer<DateTimeZone> {

		@Override
		public DateTimeZone deserialize(JsonParser parser, DeserializationContext context) throws IOException {
			// An id Joda does not know, such as "Mars/Olympus", makes forID throw
			// IllegalArgumentException, which the account metadata test sees as a
			// JsonMappingException.
			return DateTimeZone.forID(parser.getValueAsString());
		}
	}

	class DateTimeZoneAsStringSerializer extends JsonSerializer<DateTimeZone> {

		@Override
		public void serialize(DateTimeZone timezone, JsonGenerator generator, SerializerProvider provider) throws IOException {
			// Only the id is written, so the zone is rebuilt by lookup on the way back in.
			generator.writeString(timezone.getID());
		}
	}
}
