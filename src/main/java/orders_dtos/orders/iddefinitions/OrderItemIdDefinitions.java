/*
 * Wraps an order item id string in a value type that Jackson builds from a JSON value and writes
 * back as a bare string, with equality and hashing decided by that string alone.
 */
package orders_dtos.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public interface OrderItemIdDefinitions {

	final class BaseOrderItemId {

		private final String id;

		@JsonCreator
		public BaseOrderItemId(String id) {
			this.id = id;
		}

		@Override
		@JsonValue
		public String toString() {
			return id;
		}

		public String getId() {
			return this.id;
		}

		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof BaseOrderItemId)) return false;
			final BaseOrderItemId other = (BaseOrderItemId) o;
			final Object this$id = this.getId();
			final Object other$id = other.getId();
			if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
			return true;
		}

		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $id = this.getId();
			// A null id hashes to 1 * 59 + 43 = 102, and two null ids are equal, so unset ids can
			// still sit in sets and maps.
			result = result * PRIME + ($id == null ? 43 : $id.hashCode());
			return result;
		}
	}
}
