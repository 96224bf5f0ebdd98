/*
 * Holds a fixed copy of another DataItemEntity's id and key, read once in the constructor, and
 * serves as its own entity.
 */
package unnamed;

public final class DataItemAssetEntity implements DataItemEntity {
  
  private final String id;
  private final String key;

  public DataItemAssetEntity(DataItemEntity i) {
      this.id = i.getId();
      this.key = i.getKey();
  }
  
  @Override
  public Object getEntity() {
    return this;
  }

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public String getKey() {
    return this.key;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DataItemAssetEntity[");
    sb.append("@");
    sb.append(Integer.toHexString(hashCode()));
    // An id of "a1" gives "DataItemAssetEntity[@1f,a1, key=k]", and a null id prints ",noid"
    // instead.
    if (id == null) {
        sb.append(",noid");
    } else {
        sb.append(",");
        sb.append(id);
    }
    return sb.append(", key=").append(key).append("]").toString();
  }

}
